/*
 * Answers each origin's geolocation prompt with the owning activity's geolocationEnabled as it
 * stands at prompt time. The false argument asks that the decision not be remembered.
 */
package com.mivorio.dev162819.app334062;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with Website198796's geolocationEnabled.
 */
final class Website198796ChromeClient extends WebChromeClient {
    final Website198796 activity;

    Website198796ChromeClient(Website198796 activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
