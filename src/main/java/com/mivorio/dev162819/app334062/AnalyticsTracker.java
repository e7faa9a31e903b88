/*
 * Singleton, obtained through TrackerHolder, that wraps the ap and bn objects. initialize builds
 * them once from the application context, and every other method does nothing until then, because
 * each checks tracker or defaultTracker (and initialized). On its setup call, initialize also
 * registers a TrackerOptOutListener and installs an s instance as the default uncaught-exception
 * handler, passing the previous handler along to it.
 */
package com.mivorio.dev162819.app334062;

import android.content.Context;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.as;
import com.google.analytics.tracking.android.bn;
import com.google.analytics.tracking.android.s;
import com.google.analytics.tracking.android.v;

/**
 * Google Analytics service tracker
 *
 */
public final class AnalyticsTracker {
	Context context;
	private ap tracker;
	private bn defaultTracker;
	/**
	 * Static, so a second setup is blocked across all callers of getInstance.
	 */
	private static boolean initialized = false;

	// created only by TrackerHolder
	AnalyticsTracker() {
	}

	public static AnalyticsTracker getInstance() {
		return TrackerHolder.instance;
	}

	public void initialize(Context context) {
		// Captured before the block below sets this.context, so the listener and handler are
		// installed only on the call that performs setup. A first call with a null context leaves
		// both untouched and lets a later call do it.
		boolean trackerInitialized = (this.context == null);
		if (context != null && !initialized) {
			initialized = true;
			this.context = context.getApplicationContext();

			tracker = ap.a(context);
			defaultTracker = tracker.a("UA-00000000-0");

			defaultTracker.a(true);
			defaultTracker.b("4.0.9");
		}
		if (trackerInitialized && defaultTracker != null) {
			setOptOutListener(new TrackerOptOutListener(this));

			v.a().a(300);

			Thread.UncaughtExceptionHandler myHandler = new s(
					defaultTracker,
					v.a(),
					Thread.getDefaultUncaughtExceptionHandler(),
					this.context);

			Thread.setDefaultUncaughtExceptionHandler(myHandler);
		}
	}
	
	public void setOptOutListener(as listener) {
		if (tracker != null) {
			tracker.a(listener);
		}
	}

	public void trackScreen(String screenName) {
		if (defaultTracker != null && initialized) {
			defaultTracker.c(screenName);
		}
	}

	public void trackEvent(
			String category, String action, String packageId, Long value) {
		if (defaultTracker != null && initialized) {
			// Only a null packageId becomes the package string; an empty one, as sent by
			// trackPing, is passed through unchanged.
			String label = packageId == null ?
					"com.mivorio.dev162819.app334062" : packageId;
			defaultTracker.a(category, action, label, value);
		}
	}
	
	public void setOptOut(boolean optOut) {
		if (tracker != null) {
			tracker.b(optOut);
		}
	}
	
	public void trackPing() {
		trackEvent("", "", "", 0L);
	}
}
