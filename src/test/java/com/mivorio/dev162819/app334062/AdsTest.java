/*
 * Robolectric tests for the ad layer. They check that lifecycle steps and back presses reach both
 * tracker log tags in the same order, and that with ads disabled nothing is shown or stored. They
 * check that an interstitial controller waits out a random event countdown and then a cooldown,
 * both kept in shared preferences. They also check that the banner listener logs every event but
 * notifies only an enabled callback. Results are read from ShadowLog output and from the
 * preference file.
 */
package com.mivorio.dev162819.app334062;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * This is the preferences file where the interstitial countdown and expiry appear, so the test
     * can inspect and reset that state directly.
     */
    private static final String PREFS = "com.mivorio.dev162819.app334062.interstitial";

    /**
     * Returns message texts for one tag in logging order, so tests can check single entries or
     * compare whole sequences between tags.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void everyLifecycleStepRunsTheAdHooksAndNoAdIsShown() {
        // Drops log entries left by earlier tests, so the hook lists hold only this activity's
        // events.
        ShadowLog.clear();
        // setup() runs create, start and resume, so a resume hook must already be logged before
        // any explicit step.
        ActivityController<Website198801> controller = Robolectric.buildActivity(Website198801.class).setup();
        List<String> afterResume = logged("AdTracker");
        assertTrue(afterResume.contains("onActivityResumed"));
        assertTrue(logged("BackTracker").contains("onActivityResumed"));

        controller.get().onBackPressed();
        // The back press comes before pause, stop and destroy, so its hook is logged ahead of
        // those lifecycle hooks.
        controller.pause().stop().destroy();
        List<String> hooks = logged("AdTracker");
        assertTrue(hooks.contains("onBackPressed"));
        assertTrue(hooks.contains("onActivityStopped"));
        assertTrue(hooks.contains("onPause"));
        // Both tags must hold the identical sequence, not merely the same set of hooks.
        assertEquals(hooks, logged("BackTracker"));

        // While ads are disabled the tracker hands out the disabled controller, tryShowAd refuses,
        // and no interstitial state is written.
        assertFalse(AdConfig.isEnabled());
        assertTrue(AdTracker.getInterstitialController() instanceof DisabledInterstitialAd);
        assertFalse(AdController.tryShowAd(controller.get()));
        assertTrue(controller.get().getSharedPreferences(PREFS, Activity.MODE_PRIVATE).getAll().isEmpty());
    }

    /**
     * This stub is always ready, loads nothing and counts show requests, so the countdown and
     * cooldown rules in canShow are tested on their own.
     */
    private static final class ReadyAd extends InterstitialAdController {
        int shown;

        @Override
        protected boolean isAdReady() {
            return true;
        }

        @Override
        protected void loadAd() {
        }

        @Override
        protected boolean showAd(Activity activity) {
            shown++;
            return true;
        }
    }

    @Test
    public void interstitialShowsAfterARandomCountdownThenCoolsDown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        ReadyAd ad = new ReadyAd();
        // canShow must refuse a null activity.
        assertFalse(ad.canShow(null));

        int calls = 0;
        boolean shown = false;
        // The loop is capped at ten calls so that a broken countdown fails the assertions below
        // instead of looping forever.
        while (!shown && calls < 10) {
            shown = ad.canShow(activity);
            calls++;
            // After one call the stored countdown must be one below its starting range, so it lies
            // between 1 and 3.
            if (calls == 1) {
                int countdown = prefs.getInt("interstitialAdEventCount", -1);
                assertTrue(countdown >= 1 && countdown <= 3);
            }
        }
        // A countdown of 2 to 4 decrements once per call; the call after it reaches 0 shows.
        assertTrue(shown);
        // For example, a countdown of 3 is stored as 2, 1 and then 0 over three calls, and the
        // fourth call shows the ad.
        assertTrue(calls >= 3 && calls <= 5);
        assertEquals(1, ad.shown);
        long expiration = prefs.getLong("interstitialAdExpiration", -1);
        // A successful show sets an expiry more than 590000 ms ahead and stores a fresh countdown
        // of at least 2.
        assertTrue(expiration - System.currentTimeMillis() > 590000);
        assertTrue(prefs.getInt("interstitialAdEventCount", -1) >= 2);

        // During the cooldown canShow refuses and showAd is not called again.
        assertFalse(ad.canShow(activity));
        assertEquals(1, ad.shown);

        // This moves the expiry into the past and zeroes the countdown, so the next call must
        // show; commit() writes synchronously, so canShow sees both values.
        prefs.edit().putLong("interstitialAdExpiration", System.currentTimeMillis() - 1)
                .putInt("interstitialAdEventCount", 0).commit();
        assertTrue(ad.canShow(activity));

        // The disabled controller refuses even for a live activity.
        assertFalse(new DisabledInterstitialAd().canShow(activity));
    }

    @Test
    public void bannerListenerLogsAndNotifiesOnlyAnEnabledCallback() {
        // One-element arrays let the anonymous callback read the flag and update the counter while
        // the test changes them.
        final boolean[] enabled = { false };
        final int[] received = { 0 };
        BannerAdManager manager = new BannerAdManager();
        BannerAdListener listener = new BannerAdListener(manager);
        ShadowLog.clear();

        // With no callback attached, the listener must still log the event without failing.
        listener.onAdLoaded();
        manager.callback = new BannerAdManager.Callback() {
            @Override
            public boolean isEnabled() {
                return enabled[0];
            }

            @Override
            public void onReceived() {
                received[0]++;
            }
        };
        listener.onAdLoaded();
        assertEquals(0, received[0]);
        enabled[0] = true;
        listener.onAdLoaded();
        assertEquals(1, received[0]);

        listener.onAdFailedToLoad(3);
        List<String> events = logged("BannerAdManager");
        // There are four entries: loads with no callback, with a disabled callback and with an
        // enabled one, then one failure; all are logged, and the first is logged at debug level.
        assertEquals(4, events.size());
        assertTrue(events.get(0).contains("Received"));
        assertTrue(events.get(3).contains("Failed"));
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("BannerAdManager").get(0).type);
    }
}
