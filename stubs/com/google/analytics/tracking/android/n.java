// Stand-in for the analytics library, which no registry serves: hits are queued and, on dispatch,
// written to the Android log (no server); none is kept or written while opted out.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

// Starts and stops tracking with the app's activities: an activity's start sends its screen view,
// its stop sends a stop hit and dispatches the queue.
public final class n {
    private static final String DEFAULT_TRACKER = "default";
    private static n instance;
    private static bn defaultTracker;

    private Context context;

    public static synchronized n a() {
        if (instance == null) {
            instance = new n();
        }
        return instance;
    }

    public static synchronized bn b() {
        if (defaultTracker == null) {
            defaultTracker = ap.a(a().context).a(DEFAULT_TRACKER);
        }
        return defaultTracker;
    }

    // App start.
    public void a(Context context) {
        this.context = context.getApplicationContext();
    }

    public void a(Activity activity) {
        a((Context) activity);
        b().c(activity.getClass().getSimpleName());
    }

    public void b(Activity activity) {
        b().send("stop " + activity.getClass().getSimpleName());
        v.a().c();
    }
}
