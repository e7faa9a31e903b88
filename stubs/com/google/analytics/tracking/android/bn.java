// Stand-in for the analytics library, which no registry serves: hits are queued and, on dispatch,
// written to the Android log (no server); none is kept or written while opted out.
package com.google.analytics.tracking.android;

// A tracker: turns screen views and events into hits on the dispatcher's queue.
public final class bn {
    private final ap library;
    private final String trackingId;
    private String appVersion;
    private boolean startSession;

    bn(ap library, String trackingId) {
        this.library = library;
        this.trackingId = trackingId;
    }

    // The next hit starts a new session.
    public void a(boolean startSession) {
        this.startSession = startSession;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    // Screen view.
    public void c(String screen) {
        send("screen " + screen);
    }

    public void a(String category, String action, String label, Long value) {
        send("event " + category + " / " + action + " / " + label + " / " + value);
    }

    void send(String hit) {
        if (library.optOut) {
            return;
        }
        StringBuilder text = new StringBuilder(hit).append(" [tracker ").append(trackingId);
        if (appVersion != null) {
            text.append(", version ").append(appVersion);
        }
        if (startSession) {
            text.append(", new session");
            startSession = false;
        }
        v.a().queue(text.append(']').toString());
    }
}
