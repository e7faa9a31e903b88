// Stand-in for the analytics library, which no registry serves: hits are queued and, on dispatch,
// written to the Android log (no server); none is kept or written while opted out.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

// The library's shared instance: trackers by tracking id, and the opt-out setting.
public final class ap {
    private static ap instance;

    private final Map<String, bn> trackers = new HashMap<String, bn>();
    private as optOutListener;
    boolean optOut;

    // The stand-in keeps nothing of the context.
    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public synchronized bn a(String trackingId) {
        bn tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new bn(this, trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    public void a(as listener) {
        optOutListener = listener;
    }

    // Opting out drops the hits still queued.
    public void b(boolean optOut) {
        this.optOut = optOut;
        if (optOut) {
            v.a().clear();
        }
        if (optOutListener != null) {
            optOutListener.a(optOut);
        }
    }
}
