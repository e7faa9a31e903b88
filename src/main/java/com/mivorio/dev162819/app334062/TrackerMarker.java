package com.mivorio.dev162819.app334062;

/**
 * Has no fields or methods; the byte constructor only forwards to the private one.
 */
public final class TrackerMarker {

	private TrackerMarker() {
	}

	TrackerMarker(byte unused) {
		this();
	}

}
