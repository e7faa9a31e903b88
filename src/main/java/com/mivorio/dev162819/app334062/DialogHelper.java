/*
 * createDialog builds the rate prompt, and prepareDialog resets its message each time it is shown,
 * so the session count stays current. getStoreUri chooses the URI scheme by
 * AppStore.getActiveStore(). The positive button opens that URI with ACTION_VIEW, and the negative
 * button only dismisses the dialog.
 */
package com.mivorio.dev162819.app334062;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the rate prompt (dialog 0), whose positive button opens this app's page in the active
 * store.
 */
final class DialogHelper {

    static Dialog createDialog(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(rateMessage(activity))
                .setPositiveButton(R.string.rate_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, getStoreUri(activity.getPackageName())));
                    }
                })
                .setNegativeButton(R.string.rate_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
    }

    /**
     * The cast means this works only for the AlertDialog made by createDialog.
     */
    static void prepareDialog(Dialog dialog) {
        ((AlertDialog) dialog).setMessage(rateMessage(dialog.getContext()));
    }

    private static String rateMessage(Context context) {
        // rate_message is a format string whose argument is the session count kept by
        // SessionHelper. The count is 0 before the first session is stored.
        return context.getString(R.string.rate_message, SessionHelper.getSessionCount(context));
    }

    static Uri getStoreUri(String packageName) {
        switch (AppStore.getActiveStore()) {
            case AMAZON_APP_STORE:
                return Uri.parse("amzn://apps/android?p=" + packageName);
            case SAMSUNG_APP_STORE:
                return Uri.parse("samsungapps://ProductDetail/" + packageName);
            default:
                return Uri.parse("market://details?id=" + packageName);
        }
    }
}
