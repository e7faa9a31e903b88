package com.mivorio.dev162819.app334062;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the action bar progress view while Website198797 loads a page and hides it when the page has
 * finished.
 */
final class Website198797ViewClient extends WebViewClient {
    final Website198797 activity;

    Website198797ViewClient(Website198797 activity) {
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
