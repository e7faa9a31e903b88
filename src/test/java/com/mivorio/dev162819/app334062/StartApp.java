/*
 * Starts the launcher activity from the manifest's launch intent and prints what it shows to
 * stdout: the class and title, then one line per dashboard row. Each row line has the title, the
 * subtitle when visible and whether the icon has arrived. When the row property is set, it taps
 * that row, builds the screen the intent names, and prints its class and last loaded URL. It makes
 * no assertions.
 */
package com.mivorio.dev162819.app334062;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app as its manifest does and prints what the dashboard shows; -Drow=N also taps row N
 * and prints the screen that opened and the URL it loaded. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Returns true while any laid-out row has no icon; the search stops at the first row that
     * lacks one.
     */
    private static boolean iconsMissing(ListView list) {
        for (int row = 0; row < list.getChildCount(); row++) {
            if (((ImageView) list.getChildAt(row).findViewById(R.id.dashboard_thumbnail)).getDrawable() == null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity dashboard = Robolectric.buildActivity(launcher, launch).setup().get();
        ListView list = dashboard.findViewById(android.R.id.list);
        // A 480x4000 layout pass makes the list create a view for every row; without it
        // getChildCount would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        System.out.println("Screen: " + launcher.getSimpleName() + " (" + dashboard.getTitle() + ")");

        // Icons load on a background thread and arrive through the main looper.
        for (int wait = 0; wait < 50 && iconsMissing(list); wait++) {
            // The wait is at most 50 rounds of 100 ms, after which whatever has arrived is
            // printed.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int row = 0; row < list.getChildCount(); row++) {
            View rowView = list.getChildAt(row);
            TextView title = rowView.findViewById(R.id.dashboard_title);
            TextView subtitle = rowView.findViewById(R.id.dashboard_subtitle);
            ImageView icon = rowView.findViewById(R.id.dashboard_thumbnail);
            // Rows are numbered from 1 here, the same numbering the row property uses.
            System.out.println("Row " + (row + 1) + ": " + title.getText()
                    + (subtitle.getVisibility() == View.VISIBLE ? " / " + subtitle.getText() : "")
                    + (icon.getDrawable() != null ? " [icon arrived]" : " [no icon yet]"));
        }

        String row = System.getProperty("row");
        if (row != null && !row.isEmpty()) {
            // For example, -Drow=1 taps child 0. A non-numeric value makes parseInt throw, and a
            // value past the row count gives a null child.
            int position = Integer.parseInt(row) - 1;
            list.performItemClick(list.getChildAt(position), position, position);
            Intent opened = shadowOf(dashboard).getNextStartedActivity();
            // The started intent is turned into a real activity, so the screen runs its own setup,
            // including loading its page.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened)
                    .setup().get();
            // getLastLoadedUrl reports the URL from the most recent load call on the shadow
            // WebView, or null if there was none.
            ShadowWebView webView = shadowOf((android.webkit.WebView) screen.findViewById(R.id.webView1));
            System.out.println("Opened: " + screen.getClass().getSimpleName());
            System.out.println("Loaded: " + webView.getLastLoadedUrl());
        }
    }
}
