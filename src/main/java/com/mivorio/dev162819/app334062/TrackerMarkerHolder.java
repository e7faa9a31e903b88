/*
 * Holds one TrackerMarker, created when this class loads and read by the legacy branches of
 * Analytics and LegacyAnalyticsPrefListener.
 */
package com.mivorio.dev162819.app334062;

final class TrackerMarkerHolder {
	public static final TrackerMarker instance = new TrackerMarker();
}
