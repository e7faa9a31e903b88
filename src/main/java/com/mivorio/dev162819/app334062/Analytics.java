/*
 * Static facade that sends lifecycle, screen and event calls down up to three paths, each gated by
 * its own static flag: the n entry points, the AnalyticsTracker singleton, and the
 * TrackerMarkerHolder instance. With the flags as initialized and never reassigned here, only the
 * n path runs. isAnyEnabled is therefore true, and setupPreferences adds the preference screen but
 * attaches no change listener. The "enable_analytics" key in the default SharedPreferences is
 * shared with PrefSyncListener and TrackerOptOutListener, and reads as true when absent.
 */
package com.mivorio.dev162819.app334062;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.google.analytics.tracking.android.n;

/**
 * Wrapper class that handles initialization and shutdown of analytics code.
 *
 */
public final class Analytics {
	
	// default to enabled
	private static boolean analyticsEnabled = true;
	/**
	 * Routes lifecycle calls to AnalyticsTracker, and also picks which preference listener
	 * setupPreferences installs, taking precedence over legacyEnabled.
	 */
	private static boolean trackerEnabled = false;
	private static boolean legacyEnabled = false;
	
	/**
	 * Repeat calls add nothing on the tracker path, because AnalyticsTracker keeps a static flag
	 * after its first run with a non-null context.
	 */
	static void onAppStart(final Context context) {
		if (analyticsEnabled) {
			n.a().a(context);
		}
		
		if (trackerEnabled) {
			AnalyticsTracker tracker = AnalyticsTracker.getInstance();
			tracker.initialize(context);
		}
		
		if (legacyEnabled) {
			TrackerMarker marker = TrackerMarkerHolder.instance;
		}
	}
	
	/**
	 * The title passed here becomes the screen name sent by AnalyticsTracker.trackScreen.
	 */
	static void onActivityStart(final Activity activity, final String activityTitle) {
		if (analyticsEnabled) {
			n.a().a(activity);
		}
		
		if (trackerEnabled) {
			AnalyticsTracker tracker = AnalyticsTracker.getInstance();
			tracker.trackScreen(activityTitle);
		}
		
		if (legacyEnabled) {
			TrackerMarker marker = TrackerMarkerHolder.instance;
		}
	}
	
	/**
	 * On the tracker path, trackPing sends an event with an empty category, action and label and a
	 * value of 0.
	 */
	static void onActivityStop(final Activity activity) {
		if (analyticsEnabled) {
			n.a().b(activity);
		}
		
		if (trackerEnabled) {
			AnalyticsTracker tracker = AnalyticsTracker.getInstance();
			tracker.trackPing();
		}
		
		if (legacyEnabled) {
			TrackerMarker marker = TrackerMarkerHolder.instance;
		}
	}
	
	/**
	 * Returns without changes if no path is enabled, if the "enable_analytics" checkbox is not in
	 * the added screen, or if default preferences are null. The PrefSyncListener built here writes
	 * the stored value and the checkbox state from the boolean it receives.
	 */
	static void setupPreferences(final SherlockPreferenceActivity activity) {
		if (isAnyEnabled()) {
			activity.addPreferencesFromResource(R.xml.analytics_prefs);
			CheckBoxPreference analyticEnabled = (CheckBoxPreference)activity.findPreference("enable_analytics");
			if (analyticEnabled != null) {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
				if (prefs != null) {
					PrefSyncListener prefSyncListener = new PrefSyncListener(prefs, analyticEnabled);

					// Only one change listener is attached; the tracker path wins when both flags
					// are set.
					if (trackerEnabled) {
						AnalyticsTracker tracker = AnalyticsTracker.getInstance();
						tracker.setOptOutListener(prefSyncListener);
						analyticEnabled.setOnPreferenceChangeListener(new AnalyticsPrefListener());
					}
					else if (legacyEnabled) {
						TrackerMarker marker = TrackerMarkerHolder.instance;
						analyticEnabled.setOnPreferenceChangeListener(new LegacyAnalyticsPrefListener());
					}

				}
			}
		}
	}
	
	static void trackScreen(final String screenName) {
		if (analyticsEnabled) {
			n.a();
			n.b().c(screenName);
		}
	}
	
	/**
	 * Label and value go out as null; no package-name label is substituted here, unlike the
	 * tracker path.
	 */
	static void trackEvent(final String category, final String action) {
		if (analyticsEnabled) {
			n.a();
			n.b().a(category, action, null, null);
		}
	}
	
	static boolean isAnyEnabled() {
		return analyticsEnabled || trackerEnabled || legacyEnabled;
	}
	
	static void refreshLegacy() {
		if (legacyEnabled) {
			TrackerMarker marker = TrackerMarkerHolder.instance;
		}
	}
	
	/**
	 * Routes through AnalyticsTracker.trackEvent, which replaces the null label with the package
	 * string, so events from here carry a label and events from trackEvent do not.
	 */
	static void trackEventLegacy(final String category, final String action) {
		if (trackerEnabled) {
			AnalyticsTracker tracker = AnalyticsTracker.getInstance();
			tracker.trackEvent(category, action, null, null);
		}
	}
	
	/**
	 * A null context is ignored. commit writes synchronously, so the value is stored before this
	 * returns.
	 */
	static void setAnalyticsEnabled(final Context ctx, final boolean enabled) {
		if (ctx != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
			if (prefs != null) {
				SharedPreferences.Editor editor = prefs.edit();

				editor.putBoolean("enable_analytics", enabled);
				editor.commit();
			}

		}
	}
	
	/**
	 * Returns false for a null context but true when the key was never written, so a fresh install
	 * counts as enabled.
	 */
	static boolean isAnalyticsEnabled(final Context ctx) {
		boolean retVal = false;

		if (ctx != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
			if (prefs != null) {
				retVal = prefs.getBoolean("enable_analytics", true); 
			}
		}

		return retVal;
	}
	
	/**
	 * Sends one event through each enabled path. With analyticsEnabled and trackerEnabled both
	 * set, the same event goes out twice: once with a null label and once with the package label.
	 */
	static void trackAll(String category, String action) {
		Analytics.trackEvent(category, action);
		Analytics.trackEventLegacy(category, action);
		Analytics.refreshLegacy();
	}
}
