// Stand-in for the analytics library, which no registry serves: hits are queued and, on dispatch,
// written to the Android log (no server); none is kept or written while opted out.
package com.google.analytics.tracking.android;

// Told when the opt-out setting changes.
public interface as {
    void a(boolean optedOut);
}
