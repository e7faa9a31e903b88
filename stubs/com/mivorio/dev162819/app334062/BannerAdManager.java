// Stand-in for the banner ad manager (the ad network is not rebuilt; ads are off in this build):
// the callback that BannerAdListener notifies, and the banner event log.
package com.mivorio.dev162819.app334062;

import android.util.Log;

final class BannerAdManager {
    interface Callback {
        boolean isEnabled();

        void onReceived();
    }

    Callback callback;

    static void logEvent(BannerAdManager manager, String event) {
        Log.d("BannerAdManager", "Banner ad: " + event);
    }
}
