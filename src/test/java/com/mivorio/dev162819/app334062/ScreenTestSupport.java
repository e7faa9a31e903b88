/*
 * Static helpers for the screen tests. The action bar menu is found by a depth-first search of the
 * window's decor view for its ActionMenuView. Other helpers fetch a screen's webView1 and its
 * Robolectric shadow. registerShareTargets adds fake ACTION_SEND apps to the shadow package
 * manager; a test must call it before building a screen for those apps to be seen.
 */
package com.mivorio.dev162819.app334062;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** What the screen tests share: the action bar's menu, a screen's WebView, share targets. */
final class ScreenTestSupport {
    static final Class<?>[] EARLY_SCREENS = {
            Website198796.class, Website198797.class, Website198798.class, Website198800.class };
    static final Class<?>[] LATE_SCREENS = {
            Website198801.class, Website198802.class, Website198803.class, Website198804.class };

    /** The menu that the action bar shows (the screen's options menu). */
    static Menu actionBarMenu(Activity activity) {
        // This expects an ActionMenuView to exist; if find returns null, getMenu throws
        // NullPointerException.
        ActionMenuView menuView = find(activity.getWindow().getDecorView(), ActionMenuView.class);
        return menuView.getMenu();
    }

    /**
     * Works in pre-order: it returns the root itself if it matches, otherwise the first match
     * among the children in index order, or null if there is none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static WebView webView(Activity activity) {
        // Returns null when the activity has no view with this id, and the cast requires that the
        // view is a WebView.
        return (WebView) activity.findViewById(R.id.webView1);
    }

    static ShadowWebView shadowWebView(Activity activity) {
        return shadowOf(webView(activity));
    }

    /** Registers apps named App 0 … App count-1 that take ACTION_SEND text/plain. */
    static void registerShareTargets(int count) {
        // Package names run from org.sharetarget.app0 upward, so tests can tell which index
        // received a share.
        for (int i = 0; i < count; i++) {
            ResolveInfo target = new ResolveInfo();
            target.activityInfo = new ActivityInfo();
            target.activityInfo.packageName = "org.sharetarget.app" + i;
            target.activityInfo.name = target.activityInfo.packageName + ".ShareActivity";
            target.activityInfo.applicationInfo = new ApplicationInfo();
            target.activityInfo.applicationInfo.packageName = target.activityInfo.packageName;
            // This label is what menus show, for example "App 1" for index 1.
            target.nonLocalizedLabel = "App " + i;
            // Every target is registered against the same ACTION_SEND text/plain intent, so one
            // query finds all of them.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        }
    }
}
