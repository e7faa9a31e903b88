package com.mivorio.dev162819.app334062;

/**
 * Has no fields or methods.
 */
public final class TrackerMarker {

	TrackerMarker() {
	}

}
