/*
 * Handles changes to the analytics checkbox. On opt-out it sends a "Disabled" event before calling
 * setOptOut; on opt-in it sends "Enabled" after, so each event sits on the enabled side of that
 * call. Returning true lets the preference keep the new value.
 */
package com.mivorio.dev162819.app334062;

import android.preference.Preference;

import com.google.analytics.tracking.android.v;

final class AnalyticsPrefListener implements Preference.OnPreferenceChangeListener {

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		boolean optOut = !(Boolean) newValue;

		if (optOut) {
			Analytics.trackAll("Analytics", "Disabled in Prefs");

			v.a().c();
		}

		AnalyticsTracker analytics = AnalyticsTracker.getInstance();
		analytics.setOptOut(optOut);

		if (!optOut) {
			Analytics.trackAll("Analytics", "Enabled in Prefs");
		}

		return true;
	}

}
