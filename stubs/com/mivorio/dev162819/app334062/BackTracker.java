// Stand-in for the ad network's back-press tracker (the ad network is not rebuilt; ads are off in
// this build): the hooks that AdController calls, each logged.
package com.mivorio.dev162819.app334062;

import android.util.Log;

final class BackTracker {
    private static void log(String hook) {
        Log.d("BackTracker", hook);
    }

    static void onActivityCreated() {
        log("onActivityCreated");
    }

    static void onActivityStarted() {
        log("onActivityStarted");
    }

    static void onActivityResumed() {
        log("onActivityResumed");
    }

    static void onBackPressed() {
        log("onBackPressed");
    }

    static void onPause() {
        log("onPause");
    }

    static void onActivityStopped() {
        log("onActivityStopped");
    }
}
