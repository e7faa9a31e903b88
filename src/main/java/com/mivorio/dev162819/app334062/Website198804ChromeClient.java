/*
 * Grants or denies each page's geolocation request using the activity's geolocationEnabled flag as
 * read at prompt time, and passes false so the WebView does not remember the answer.
 */
package com.mivorio.dev162819.app334062;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with Website198804's geolocationEnabled.
 */
final class Website198804ChromeClient extends WebChromeClient {
    final Website198804 activity;

    Website198804ChromeClient(Website198804 activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
