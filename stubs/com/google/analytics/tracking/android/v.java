// Stand-in for the analytics library, which no registry serves: hits are queued and, on dispatch,
// written to the Android log (no server); none is kept or written while opted out.
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

// The dispatcher: holds the queued hits and writes them out.
public final class v {
    private static v instance;

    private final List<String> hits = new ArrayList<String>();
    private int periodSeconds;
    private long lastDispatch = System.currentTimeMillis();

    public static synchronized v a() {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }

    // Dispatch period: a hit queued once the period has passed since the last dispatch sends the
    // queue; 0 or less dispatches only on request.
    public synchronized void a(int seconds) {
        periodSeconds = seconds;
    }

    synchronized void queue(String hit) {
        hits.add(hit);
        if (periodSeconds > 0 && System.currentTimeMillis() - lastDispatch >= periodSeconds * 1000L) {
            c();
        }
    }

    synchronized void clear() {
        hits.clear();
    }

    // Dispatch now.
    public synchronized void c() {
        for (String hit : hits) {
            Log.i("AnalyticsDispatch", hit);
        }
        hits.clear();
        lastDispatch = System.currentTimeMillis();
    }
}
