/*
 * Turns each WebView download into an ACTION_VIEW intent that carries the URL and the reported
 * MIME type, then starts it from the activity.
 */
package com.mivorio.dev162819.app334062;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Website198804 to an app that can view it.
 */
final class Website198804DownloadListener implements DownloadListener {
    final Website198804 activity;

    Website198804DownloadListener(Website198804 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), mimetype);
        // If no installed app can handle this data and type, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(intent);
    }
}
