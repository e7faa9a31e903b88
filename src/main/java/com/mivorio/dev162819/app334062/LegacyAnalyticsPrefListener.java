/*
 * Follows the same event order as AnalyticsPrefListener: a "Disabled" event followed by v.a().c()
 * on opt-out, and an "Enabled" event on opt-in. Unlike that class, it makes no setOptOut call on
 * AnalyticsTracker. Returning true lets the preference keep the new value.
 */
package com.mivorio.dev162819.app334062;

import android.preference.Preference;

import com.google.analytics.tracking.android.v;

final class LegacyAnalyticsPrefListener implements Preference.OnPreferenceChangeListener {

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// newValue is the new checkbox value; a null value throws when unboxed.
		boolean optOut = !(Boolean) newValue;

		if (optOut) {
			Analytics.trackAll("Analytics", "Disabled in Prefs");

			v.a().c();
		}

		TrackerMarker analytics = TrackerMarkerHolder.instance;

		if (!optOut) {
			Analytics.trackAll("Analytics", "Enabled in Prefs");
		}

		return true;
	}

}
