/*
 * Keeps a session counter in private preferences. start adds one and commits it synchronously
 * before comparing it with the threshold. getSessionCount reads the same key, with 0 as the
 * default.
 */
package com.mivorio.dev162819.app334062;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts sessions in private preferences and shows the rate prompt (dialog 0) when the count
 * reaches R.integer.rate_prompt_sessions.
 */
final class SessionHelper {
    private static final String PREFS_NAME = "com.mivorio.dev162819.app334062.session";
    private static final String SESSION_COUNT = "sessionCount";

    static void start(Activity activity) {
        int count = getSessionCount(activity) + 1;
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(SESSION_COUNT, count).commit();
        // The test is for equality, so the prompt appears only once. With a threshold of 5,
        // sessions 1 to 4 and 6 onward show nothing, and session 5 shows dialog 0.
        if (count == activity.getResources().getInteger(R.integer.rate_prompt_sessions)) {
            activity.showDialog(0);
        }
    }

    static int getSessionCount(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(SESSION_COUNT, 0);
    }
}
