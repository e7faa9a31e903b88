/*
 * Holds the single AnalyticsTracker, created when this class loads; getInstance returns this
 * field.
 */
package com.mivorio.dev162819.app334062;

final class TrackerHolder {
	public static final AnalyticsTracker instance = new AnalyticsTracker();

}
