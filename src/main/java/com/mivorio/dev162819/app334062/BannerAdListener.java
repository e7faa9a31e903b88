/*
 * Ad load listener that logs each load outcome against its BannerAdManager and, on success,
 * notifies the manager's callback.
 */
package com.mivorio.dev162819.app334062;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
    final BannerAdManager owner;

    BannerAdListener(BannerAdManager manager) {
        super();
        this.owner = manager;
    }

    @Override
    public final void onAdLoaded() {
        BannerAdManager.logEvent(this.owner, "Received");
        // The callback fires only when one is set and it reports itself enabled.
        if (this.owner.callback != null && this.owner.callback.isEnabled()) {
            this.owner.callback.onReceived();
        }

    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        BannerAdManager.logEvent(this.owner, "Failed");
    }
}
