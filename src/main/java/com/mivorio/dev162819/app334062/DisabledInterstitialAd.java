/*
 * Interstitial controller whose ad is never ready, so canShow always returns false and nothing is
 * loaded or shown.
 */
package com.mivorio.dev162819.app334062;

import android.app.Activity;

public final class DisabledInterstitialAd extends InterstitialAdController {

	@Override
	protected final boolean isAdReady() {
		return false;
	}

	@Override
	protected final boolean showAd(Activity activity) {
		return false;
	}

	@Override
	protected final void loadAd() {
		
	}
}
