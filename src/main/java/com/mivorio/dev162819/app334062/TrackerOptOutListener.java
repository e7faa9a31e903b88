/*
 * Listener registered by AnalyticsTracker.initialize. It stores the inverse of optedOut under
 * "enable_analytics" through Analytics.setAnalyticsEnabled, using the tracker's application
 * context; it does not touch any checkbox.
 */
package com.mivorio.dev162819.app334062;

import com.google.analytics.tracking.android.as;

final class TrackerOptOutListener implements as {
	final AnalyticsTracker owner;

	TrackerOptOutListener(AnalyticsTracker owner) {
		this.owner = owner;
	}

	@Override
	public final void a(boolean optedOut) {
		boolean enabled = !optedOut;

		Analytics.setAnalyticsEnabled(owner.context, enabled);
	}

}
