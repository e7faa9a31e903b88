/*
 * Robolectric tests that start each website screen activity and check its behaviour through the
 * shadow of its WebView. They cover the default and extra-chosen asset pages, history restored on
 * recreate, refresh, load progress in the action bar, back navigation, downloads, geolocation
 * answers, action bar mode and menu, and the rate prompt. Screens come from the two arrays in
 * ScreenTestSupport, and most tests open a fresh activity per screen through the open helper. The
 * rate prompt test counts on the sessions opened inside that one test.
 */
package com.mivorio.dev162819.app334062;

import static com.mivorio.dev162819.app334062.ScreenTestSupport.EARLY_SCREENS;
import static com.mivorio.dev162819.app334062.ScreenTestSupport.LATE_SCREENS;
import static com.mivorio.dev162819.app334062.ScreenTestSupport.actionBarMenu;
import static com.mivorio.dev162819.app334062.ScreenTestSupport.shadowWebView;
import static com.mivorio.dev162819.app334062.ScreenTestSupport.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebsiteScreensTest {
    /**
     * Intent extra key the screens read to pick a page inside their own asset folder.
     */
    private static final String NAVIGATION_PAGE = "com.mivorio.dev162819.app334062.NAVIGATION_PAGE";

    /**
     * Puts the first four entries of each array into one eight-slot array: early screens at 0 to
     * 3, late ones at 4 to 7. An array shorter than four throws ArrayIndexOutOfBoundsException,
     * and an entry that is not an Activity makes asSubclass throw ClassCastException.
     */
    private static Class<? extends Activity>[] allScreens() {
        // Java cannot create a generic array, so a raw Class array is filled and the unchecked
        // assignment is suppressed.
        @SuppressWarnings("unchecked")
        Class<? extends Activity>[] screens = new Class[8];
        for (int i = 0; i < 4; i++) {
            screens[i] = EARLY_SCREENS[i].asSubclass(Activity.class);
            screens[i + 4] = LATE_SCREENS[i].asSubclass(Activity.class);
        }
        return screens;
    }

    /**
     * Just the first screen of each array, for checks where one screen of each kind is enough.
     */
    private static Class<? extends Activity>[] oneOfEachKind() {
        @SuppressWarnings("unchecked")
        Class<? extends Activity>[] screens = new Class[] { EARLY_SCREENS[0], LATE_SCREENS[0] };
        return screens;
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible; a null
     * intent leaves Robolectric to build a default one.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void eachScreenLoadsItsDefaultPageShippedInAssets() throws Exception {
        for (Class<? extends Activity> screen : allScreens()) {
            Activity activity = open(screen, null);
            String page = "file:///android_asset/" + screen.getSimpleName() + "/index.html";
            assertEquals(page, shadowWebView(activity).getLastLoadedUrl());
            // Opening the asset proves the page really ships: a missing file throws IOException
            // and fails the test. Closing releases the stream.
            activity.getAssets().open(screen.getSimpleName() + "/index.html").close();
        }
    }

    @Test
    public void navigationPageExtraLoadsThatAssetPageAndAnEmptyOneTheDefault() {
        for (Class<? extends Activity> screen : oneOfEachKind()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra(NAVIGATION_PAGE, "/about.html");
            assertEquals("file:///android_asset/" + screen.getSimpleName() + "/about.html",
                    shadowWebView(open(screen, intent)).getLastLoadedUrl());

            // Reuses the same intent with an empty extra, which must fall back to index.html.
            intent.putExtra(NAVIGATION_PAGE, "");
            assertEquals("file:///android_asset/" + screen.getSimpleName() + "/index.html",
                    shadowWebView(open(screen, intent)).getLastLoadedUrl());
        }
    }

    @Test
    public void recreatedScreenRestoresItsHistoryInsteadOfReloadingAndSavesItsViews() {
        for (Class<? extends Activity> screen : allScreens()) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            // Two history entries give the restore something to check beyond the default page.
            shadowWebView(controller.get()).pushEntryToHistory("file:///android_asset/page1.html");
            shadowWebView(controller.get()).pushEntryToHistory("file:///android_asset/page2.html");
            Bundle saved = new Bundle();
            controller.saveInstanceState(saved);
            // The screen name is the assertion message, so a failure names the screen that did not
            // save its view hierarchy.
            assertTrue(screen.getSimpleName(), saved.containsKey("android:viewHierarchyState"));

            // recreate saves state, destroys the instance and builds a new one from the bundle, so
            // controller.get() below returns the new activity.
            controller.recreate();

            WebView restored = webView(controller.get());
            // Two entries ending at page2 show the history was restored rather than the default
            // page being loaded again.
            assertEquals(2, restored.copyBackForwardList().getSize());
            assertEquals("file:///android_asset/page2.html", restored.getUrl());
        }
    }

    @Test
    public void refreshItemReloadsThePage() {
        for (Class<? extends Activity> screen : oneOfEachKind()) {
            Activity activity = open(screen, null);
            // clickMenuItem delivers the refresh id to the activity's menu handling; exactly one
            // reload is expected.
            shadowOf(activity).clickMenuItem(R.id.refresh);
            assertEquals(1, shadowWebView(activity).getReloadInvocations());
        }
    }

    @Test
    public void pageLoadShowsProgressInTheActionBarUntilTheMenuIsRebuiltAndThePageFinishes() {
        for (Class<? extends Activity> screen : oneOfEachKind()) {
            SherlockActivity activity = (SherlockActivity) open(screen, null);
            WebView webView = webView(activity);
            // Calling the client's callback directly stands for the start of a load without real
            // loading.
            shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/x.html", null);
            assertTrue(actionBarMenu(activity).findItem(R.id.refresh).getActionView() instanceof ProgressBar);

            // A menu created while the page is still loading shows the progress view too.
            activity.supportInvalidateOptionsMenu();
            // Idling the main looper lets the invalidated menu be rebuilt before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(actionBarMenu(activity).findItem(R.id.refresh).getActionView() instanceof ProgressBar);

            shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/x.html");
            // Finishing the page clears the action view at once, and the rebuild after it must not
            // bring it back.
            assertNull(actionBarMenu(activity).findItem(R.id.refresh).getActionView());
            activity.supportInvalidateOptionsMenu();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(actionBarMenu(activity).findItem(R.id.refresh).getActionView());
        }
    }

    @Test
    public void backStepsThroughPageHistoryThenLeavesTheScreen() {
        for (Class<? extends Activity> screen : oneOfEachKind()) {
            Activity activity = open(screen, null);
            shadowWebView(activity).pushEntryToHistory("file:///android_asset/page1.html");
            shadowWebView(activity).pushEntryToHistory("file:///android_asset/page2.html");

            // With history present, the first press must go back once and leave the activity
            // running; the second press must finish it.
            pressBack(activity);
            assertEquals(1, shadowWebView(activity).getGoBackInvocations());
            assertFalse(activity.isFinishing());

            pressBack(activity);
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Both the down and up events are sent because the screen may act on either one.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void downloadIsHandedToAnAppThatCanViewIt() {
        for (Class<? extends Activity> screen : oneOfEachKind()) {
            Activity activity = open(screen, null);
            // The listener is called directly; 1024 is the content length argument.
            shadowWebView(activity).getDownloadListener().onDownloadStart(
                    "https://example.org/guide.pdf", "agent", "attachment", "application/pdf", 1024);
            // If nothing was started this is null and the next line throws NullPointerException.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse("https://example.org/guide.pdf"), view.getData());
            assertEquals("application/pdf", view.getType());
        }
    }

    @Test
    public void geolocationPromptIsAnsweredWithTheScreensSetting() {
        // The two concrete screens are opened so their geolocationEnabled fields can be set; both
        // start out allowing.
        Website198796 early = (Website198796) open(Website198796.class, null);
        Website198801 late = (Website198801) open(Website198801.class, null);
        assertEquals(Boolean.TRUE, answerGeolocation(early));
        assertEquals(Boolean.TRUE, answerGeolocation(late));
        // The field is changed after creation, so the answer must be read at prompt time, not
        // fixed in onCreate.
        early.geolocationEnabled = false;
        late.geolocationEnabled = false;
        assertEquals(Boolean.FALSE, answerGeolocation(early));
        assertEquals(Boolean.FALSE, answerGeolocation(late));
    }

    private static Boolean answerGeolocation(Activity activity) {
        // One-element array so the anonymous callback can write the answer. It stays null if the
        // callback is not run before returning, which fails the assertEquals.
        final Boolean[] answer = new Boolean[1];
        shadowWebView(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org",
                new GeolocationPermissions.Callback() {
                    @Override
                    public void invoke(String origin, boolean allow, boolean retain) {
                        answer[0] = allow;
                    }
                });
        return answer[0];
    }

    @Test
    public void actionBarModeIsAppliedAndTheSharedMenuOpensSettings() {
        for (Class<? extends Activity> screen : oneOfEachKind()) {
            // buildActivity without setup creates the instance but does not run onCreate, so the
            // mode set below is in place when setup creates the screen.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen);
            SherlockActivity activity = (SherlockActivity) controller.get();
            // Each concrete class declares its own actionBarMode field, so the activity is cast to
            // whichever of the two it is.
            if (activity instanceof Website198796) {
                ((Website198796) activity).actionBarMode = ActionBar.NAVIGATION_MODE_LIST;
            } else {
                ((Website198801) activity).actionBarMode = ActionBar.NAVIGATION_MODE_LIST;
            }
            controller.setup();
            assertEquals(ActionBar.NAVIGATION_MODE_LIST, activity.getSupportActionBar().getNavigationMode());
            // The DISPLAY_HOME_AS_UP bit must be cleared.
            assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

            assertTrue(actionBarMenu(activity).findItem(R.id.menu_share) != null);
            shadowOf(activity).clickMenuItem(R.id.menu_settings);
            assertEquals(SettingsActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // A screen whose mode was not set keeps standard navigation.
        Activity plain = open(Website198797.class, null);
        assertEquals(ActionBar.NAVIGATION_MODE_STANDARD,
                ((SherlockActivity) plain).getSupportActionBar().getNavigationMode());
    }

    @Test
    public void thirdSessionShowsTheRatePromptWhoseButtonOpensTheStorePage() {
        // The first two sessions must show no dialog at all.
        open(Website198796.class, null);
        open(Website198801.class, null);
        assertNull(ShadowDialog.getLatestDialog());

        Activity third = open(Website198797.class, null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The message is expected to mention the session count, 3.
        assertTrue(shadowOf(prompt).getMessage().toString().contains("3"));

        // The click's work is posted, so the looper is idled before reading the started activity.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is addressed by the app's package name.
        assertEquals(Uri.parse("market://details?id=com.mivorio.dev162819.app334062"), store.getData());

        // A fourth session must show no new dialog, so the latest one is still the same prompt.
        open(Website198798.class, null);
        assertTrue(ShadowDialog.getLatestDialog() == prompt);
    }
}
