/*
 * Robolectric tests for analytics. Screen start and stop and tracked events must appear as hits
 * under the AnalyticsDispatch log tag. The settings checkbox and the stored enable_analytics
 * preference must stay in step. The opt-out and preference listeners must store the choice or send
 * the matching event. Hits are observed only through captured log text, so each check searches the
 * message strings.
 */
package com.mivorio.dev162819.app334062;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ListView;

import com.google.analytics.tracking.android.v;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private Context context;

    /**
     * This runs before each test; clearing the log here keeps hits from earlier tests out of the
     * searches.
     */
    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        v.a().c();
        ShadowLog.clear();
    }

    /**
     * Returns dispatched hit messages in logging order; the list is empty until something is
     * dispatched.
     */
    private static List<String> dispatchedHits() {
        List<String> hits = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnalyticsDispatch")) {
            hits.add(item.msg);
        }
        return hits;
    }

    /**
     * Uses a substring match, so assertions need only a distinctive fragment of a hit.
     */
    private static boolean anyHitContains(String text) {
        for (String hit : dispatchedHits()) {
            if (hit.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void screenStartAndStopReachTheLibraryAndAreDispatchedToTheLog() {
        // After create, start and resume no hit may have been dispatched; the screen and stop hits
        // must appear only after pause and stop.
        ActivityController<Website198796> screen = Robolectric.buildActivity(Website198796.class).setup();
        assertTrue(dispatchedHits().isEmpty());

        screen.pause().stop();

        assertTrue(anyHitContains("screen Website198796"));
        assertTrue(anyHitContains("stop Website198796"));
        // The first dispatched hit is expected at INFO level.
        assertEquals(Log.INFO, ShadowLog.getLogsForTag("AnalyticsDispatch").get(0).type);
    }

    @Test
    public void trackAllSendsTheEvent() {
        Analytics.trackAll("Share", "Opened");
        v.a().c();
        assertTrue(anyHitContains("event Share / Opened"));
    }

    @Test
    public void settingsScreenShowsTheCheckboxAndStoresTheChoice() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The checkbox starts checked, which matches isAnalyticsEnabled returning true when
        // nothing is stored.
        CheckBoxPreference checkbox = (CheckBoxPreference) settings.findPreference("enable_analytics");
        assertTrue(checkbox.isChecked());

        ListView list = settings.getListView();
        // Clicking list row 0 must toggle this checkbox, so it has to be the first preference
        // shown, and the new value must reach the default shared preferences.
        list.performItemClick(list.getChildAt(0), 0, 0);

        assertFalse(checkbox.isChecked());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enable_analytics", true));
        assertFalse(Analytics.isAnalyticsEnabled(context));
    }

    @Test
    public void analyticsEnabledIsTrueUntilStoredAndFalseWithoutAContext() {
        // The value defaults to true and a null context reads as disabled. A setter call with a
        // null context stores nothing, so the earlier false stays.
        assertTrue(Analytics.isAnalyticsEnabled(context));
        assertFalse(Analytics.isAnalyticsEnabled(null));
        Analytics.setAnalyticsEnabled(context, false);
        assertFalse(Analytics.isAnalyticsEnabled(context));
        Analytics.setAnalyticsEnabled(null, true);
        assertFalse(Analytics.isAnalyticsEnabled(context));
    }

    @Test
    public void optOutListenersKeepTheStoredValueAndTheCheckboxInStep() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        CheckBoxPreference checkbox = new CheckBoxPreference(context);
        checkbox.setChecked(true);

        // a(true) must store false and uncheck the box.
        new PrefSyncListener(prefs, checkbox).a(true);
        assertFalse(prefs.getBoolean("enable_analytics", true));
        assertFalse(checkbox.isChecked());

        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // The tracker is a shared singleton, so its context is saved here and restored in finally,
        // keeping a null context from reaching other tests.
        Context trackerContext = tracker.context;
        try {
            // Nothing is stored while the tracker has no context.
            tracker.context = null;
            new TrackerOptOutListener(tracker).a(false);
            assertFalse(Analytics.isAnalyticsEnabled(context));

            tracker.context = context;
            // With a context, a(false) stores enabled, which overturns the false that
            // PrefSyncListener wrote above.
            new TrackerOptOutListener(tracker).a(false);
            assertTrue(Analytics.isAnalyticsEnabled(context));
        } finally {
            tracker.context = trackerContext;
        }
    }

    @Test
    public void preferenceListenersSendTheirEventAndAcceptTheChange() {
        // Each listener must send the event matching the new value and return true so that the
        // change is accepted.
        Preference.OnPreferenceChangeListener[] listeners = {
                new AnalyticsPrefListener(), new LegacyAnalyticsPrefListener() };
        for (Preference.OnPreferenceChangeListener listener : listeners) {
            ShadowLog.clear();
            assertTrue(listener.onPreferenceChange(null, Boolean.FALSE));
            assertTrue(anyHitContains("event Analytics / Disabled in Prefs"));

            assertTrue(listener.onPreferenceChange(null, Boolean.TRUE));
            v.a().c();
            assertTrue(anyHitContains("event Analytics / Enabled in Prefs"));
        }
    }
}
