package com.mivorio.dev162819.app334062;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the action bar progress view while Website198803 loads a page and hides it when the page has
 * finished.
 */
final class Website198803ViewClient extends WebViewClient {
    final Website198803 activity;

    Website198803ViewClient(Website198803 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.isLoading = true;
        activity.showProgressOnMenu = true;
        activity.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.isLoading = false;
        activity.showProgressOnMenu = false;
        activity.hideProgress();
    }
}
