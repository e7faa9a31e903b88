/*
 * Robolectric tests for the launcher dashboard. It must list eight screens with titles, optional
 * subtitles and icons, and open the tapped screen. An icon callback must apply a drawable only
 * when the view's row tag still matches. The icon loader's worker must cache what it loads,
 * deliver results through the main looper and deliver nothing for id 99. Icon work crosses
 * threads, so the tests idle the main looper before checking results.
 */
package com.mivorio.dev162819.app334062;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * These are the class names that rows 0 to 7 must open, in list order.
     */
    private static final String[] SCREEN_ORDER = {
            "Website198796", "Website198797", "Website198798", "Website198800",
            "Website198801", "Website198802", "Website198803", "Website198804" };

    @Test
    public void launcherListsTheScreensWithIconsAndOpensTheTappedOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is taken from the manifest's launch intent rather than named, so
        // the test follows whatever activity the manifest declares.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity dashboard = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        ListView list = (ListView) dashboard.findViewById(android.R.id.list);
        assertTrue(list.getAdapter() instanceof HighlightedDashboardAdapter);
        // Measuring and laying out at 480x4000 makes the list create views for all eight rows;
        // without a layout pass getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        String[] titles = context.getResources().getStringArray(R.array.activity_titles);
        String[] subtitles = context.getResources().getStringArray(R.array.activity_subtitles);
        assertEquals(8, list.getChildCount());
        for (int row = 0; row < 8; row++) {
            View rowView = list.getChildAt(row);
            assertEquals(titles[row], ((TextView) rowView.findViewById(R.id.dashboard_title)).getText().toString());
            TextView subtitle = (TextView) rowView.findViewById(R.id.dashboard_subtitle);
            // An empty subtitle string must hide its view.
            assertEquals(subtitles[row].isEmpty() ? View.GONE : View.VISIBLE, subtitle.getVisibility());
        }

        // The first row's icon arrives from the background loader through the main looper.
        ImageView firstIcon = (ImageView) list.getChildAt(0).findViewById(R.id.dashboard_thumbnail);
        // Polls up to 100 times, 50 ms apart, and idles the main looper each time so that posted
        // results run.
        for (int wait = 0; wait < 100 && firstIcon.getDrawable() == null; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(firstIcon.getDrawable());

        for (int row = 0; row < 8; row++) {
            // Each click must start the next screen in SCREEN_ORDER; getNextStartedActivity
            // consumes that intent, so each check sees only its own click.
            list.performItemClick(list.getChildAt(row), row, row);
            Intent opened = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(context.getPackageName() + "." + SCREEN_ORDER[row], opened.getComponent().getClassName());
        }
    }

    @Test
    public void iconReachesOnlyTheRowItWasLoadedFor() {
        ImageView thumbnail = new ImageView(RuntimeEnvironment.getApplication());
        Drawable icon = new ColorDrawable(0xFF00FF00);
        // The tag marks which row the view shows now, so a callback for row 3 must be ignored.
        thumbnail.setTag(2);

        new ImageLoadCallback(thumbnail, 3).onIconLoaded(icon);
        assertNull(thumbnail.getDrawable());

        new ImageLoadCallback(thumbnail, 2).onIconLoaded(icon);
        assertSame(icon, thumbnail.getDrawable());
        // A matching delivery sets the drawable and clears the tag.
        assertNull(thumbnail.getTag());
    }

    @Test
    public void workerCachesLoadedIconsAndDropsIdsOutsideTheArray() {
        Context context = RuntimeEnvironment.getApplication();
        LruIconCache cache = new LruIconCache(context);
        IconLoader loader = new IconLoader(cache, context);
        final Drawable[] delivered = new Drawable[3];
        // Id 1 is requested twice and both requests must receive a drawable, while id 99 must
        // receive none.
        int[] ids = { 1, 1, 99 };
        for (int i = 0; i < ids.length; i++) {
            final int slot = i;
            LoadRequest request = new LoadRequest(loader);
            request.iconId = ids[i];
            request.callback = new DrawableCallback() {
                @Override
                public void onIconLoaded(Drawable iconDrawable) {
                    delivered[slot] = iconDrawable;
                }
            };
            loader.pendingQueue.add(request);
        }

        // The worker runs directly on the test thread and drains the queue; idling the main looper
        // then runs the deliveries it posted.
        loader.worker.run();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(cache.hasIcon(1));
        assertNotNull(delivered[0]);
        assertNotNull(delivered[1]);
        assertNull(delivered[2]);
        assertTrue(loader.pendingQueue.isEmpty());
    }
}
