/*
 * One queued icon load: the icon id, the callback to notify, and the IconLoader that owns the
 * request.
 */
package com.mivorio.dev162819.app334062;

final class LoadRequest {
	public DrawableCallback callback;
	public int iconId;
	final IconLoader owner;
	
	LoadRequest(IconLoader owner) {
		this.owner = owner;
	}
}
