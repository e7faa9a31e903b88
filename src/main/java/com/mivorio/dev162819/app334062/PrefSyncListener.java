/*
 * Listener of type as. When called with optedOut, it stores the inverse under "enable_analytics"
 * and sets the checkbox to match, keeping the stored value and the screen in step.
 * Analytics.setupPreferences creates it and hands it to AnalyticsTracker.setOptOutListener.
 */
package com.mivorio.dev162819.app334062;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

import com.google.analytics.tracking.android.as;

final class PrefSyncListener implements as {
	final SharedPreferences prefs;
	final CheckBoxPreference checkBox;

	PrefSyncListener(SharedPreferences prefs, CheckBoxPreference checkBox) {
		this.prefs = prefs;
		this.checkBox = checkBox;
	}

	@Override
	public final void a(boolean optedOut) {
		boolean enabled = !optedOut;

		// set the prefs value
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("enable_analytics", enabled);
		editor.commit();

		// set the check box checked or not
		checkBox.setChecked(enabled);

	}
}
