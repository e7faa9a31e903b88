// Stand-in for the ads library's AdListener (the ad network is not rebuilt; ads are off in this
// build): only the two callbacks that BannerAdListener overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    // An ad was received.
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
