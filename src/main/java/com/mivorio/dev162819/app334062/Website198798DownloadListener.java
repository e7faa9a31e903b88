/*
 * Turns each WebView download into an ACTION_VIEW intent that carries the URL and the reported
 * MIME type, and starts it from the owning activity. The user agent, content disposition and
 * length are not used.
 */
package com.mivorio.dev162819.app334062;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Website198798 to an app that can view it.
 */
final class Website198798DownloadListener implements DownloadListener {
    final Website198798 activity;

    Website198798DownloadListener(Website198798 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), mimetype);
        activity.startActivity(intent);
    }
}
