// Stand-in for the analytics library, which no registry serves: hits are queued and, on dispatch,
// written to the Android log (no server); none is kept or written while opted out.
package com.google.analytics.tracking.android;

import android.content.Context;

// Sends an uncaught exception as a hit, dispatches, then hands it to the previous handler.
public final class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final v dispatcher;
    private final Thread.UncaughtExceptionHandler previous;

    // The stand-in keeps nothing of the context.
    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.send("exception in " + thread.getName() + ": " + throwable);
        dispatcher.c();
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
