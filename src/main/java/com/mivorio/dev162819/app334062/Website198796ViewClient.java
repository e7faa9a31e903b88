package com.mivorio.dev162819.app334062;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the action bar progress view while Website198796 loads a page and hides it when the page has
 * finished.
 */
final class Website198796ViewClient extends WebViewClient {
    final Website198796 activity;

    Website198796ViewClient(Website198796 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.isLoading = true;
        activity.showProgress = true;
        activity.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.isLoading = false;
        activity.showProgress = false;
        activity.hideProgress();
    }
}
