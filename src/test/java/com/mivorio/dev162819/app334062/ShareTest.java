/*
 * Robolectric tests for the share action on a screen's action bar. They cover the chooser's
 * default button and the expand popup, capped at four rows plus a "See all" footer. They also
 * cover choosing a new default by long press, the share submenu, hiding the item when no app can
 * share, and the adapter's counting rules. openChooser registers fake targets before it builds the
 * screen, since the item must be visible once setup has run.
 */
package com.mivorio.dev162819.app334062;

import static com.mivorio.dev162819.app334062.ScreenTestSupport.actionBarMenu;
import static com.mivorio.dev162819.app334062.ScreenTestSupport.registerShareTargets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * openChooser builds this screen, and nextSharedWith reads its started intents, so openChooser
     * must run first.
     */
    private Activity screen;

    private ActivityChooserView openChooser(int targets) {
        registerShareTargets(targets);
        screen = Robolectric.buildActivity(Website198801.class).setup().get();
        MenuItem share = actionBarMenu(screen).findItem(R.id.menu_share);
        assertTrue(share.isVisible());
        return (ActivityChooserView) share.getActionView();
    }

    /**
     * Checks that the share carries the share_text string and returns the package that received
     * it.
     */
    private String nextSharedWith() {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(screen.getString(R.string.share_text), intent.getStringExtra(Intent.EXTRA_TEXT));
        return intent.getComponent().getPackageName();
    }

    @Test
    public void defaultButtonSharesWithTheDefaultApp() {
        ActivityChooserView chooser = openChooser(2);
        assertEquals(ActivityChooserView.VISIBLE, chooser.defaultActivityButton.getVisibility());
        chooser.defaultActivityButton.performClick();
        // Of the two targets, app0 takes the default button.
        assertEquals("org.sharetarget.app0", nextSharedWith());
    }

    @Test
    public void expandListsAtMostFourWithSeeAllThenAllAndARowShares() {
        ActivityChooserView chooser = openChooser(7);
        // With seven targets app0 is the default, which leaves six for the popup.
        chooser.expandButton.performClick();
        assertTrue(chooser.isShowingPopup());
        // Six apps besides the default: four rows and the "See all" footer.
        assertEquals(5, chooser.adapter.getCount());
        assertEquals(1, chooser.adapter.getItemViewType(4));

        // Clicking the footer at position 4 expands the list to all six apps, with no footer row.
        chooser.getListPopup().performItemClick(4);
        assertEquals(6, chooser.adapter.getCount());
        assertEquals(0, chooser.adapter.getItemViewType(5));

        // Row 1 of the expanded list is app2: app0 is the default and row 0 is app1.
        chooser.getListPopup().performItemClick(1);
        assertFalse(chooser.isShowingPopup());
        assertEquals("org.sharetarget.app2", nextSharedWith());
    }

    @Test
    public void longPressThenARowMakesThatAppTheDefault() {
        ActivityChooserView chooser = openChooser(3);
        // A long press opens the list with the default included, giving three rows for three apps.
        assertTrue(chooser.defaultActivityButton.performLongClick());
        assertEquals(3, chooser.adapter.getCount());

        chooser.getListPopup().performItemClick(2);
        // Choosing a row in this mode starts nothing and only changes the default, which the next
        // button click then uses.
        assertNull(shadowOf(screen).getNextStartedActivity());
        chooser.defaultActivityButton.performClick();
        assertEquals("org.sharetarget.app2", nextSharedWith());
    }

    @Test
    public void submenuItemSharesThroughItsClickListener() {
        openChooser(3);
        Menu menu = actionBarMenu(screen);
        // Opening the submenu fills it with one item per target; item 1, found by id 1, is "App
        // 1".
        menu.performIdentifierAction(R.id.menu_share, 0);
        Menu submenu = menu.findItem(R.id.menu_share).getSubMenu();
        assertEquals(3, submenu.size());
        assertEquals("App 1", submenu.getItem(1).getTitle().toString());

        submenu.performIdentifierAction(1, 0);
        assertEquals("org.sharetarget.app1", nextSharedWith());
    }

    @Test
    public void shareItemIsHiddenWhenNoAppCanShare() {
        // No targets are registered here, so no app resolves ACTION_SEND text/plain.
        Activity activity = Robolectric.buildActivity(Website198796.class).setup().get();
        assertFalse(actionBarMenu(activity).findItem(R.id.menu_share).isVisible());
    }

    @Test
    public void adapterCountsCapsAndSkipsTheHiddenDefault() {
        registerShareTargets(5);
        ActivityChooserView chooser = new ActivityChooserView(RuntimeEnvironment.getApplication());
        ChooserModel model = new ChooserModel(RuntimeEnvironment.getApplication(),
                new Intent(Intent.ACTION_SEND).setType("text/plain"));
        ChooserAdapter adapter = chooser.adapter;
        adapter.setDataModel(model);

        // With five activities and the default shown, the count is capped at four and item 0 is
        // activity 0.
        assertEquals(4, adapter.getCount());
        assertSame(model.getActivity(0), adapter.getItem(0));

        // Hiding the default shifts items by one, so item 0 becomes activity 1. Four rows plus the
        // footer make five, and the footer position has no item.
        adapter.setShowDefaultAction(false, false);
        adapter.setShowFooter(true);
        assertEquals(5, adapter.getCount());
        assertSame(model.getActivity(1), adapter.getItem(0));
        assertNull(adapter.getItem(4));

        // Without the cap or the footer, the four activities other than the default remain; index
        // 5 is past the five targets and yields no intent.
        adapter.setMaxActivityCount(Integer.MAX_VALUE);
        adapter.setShowFooter(false);
        assertEquals(4, adapter.getCount());
        assertNull(model.intentForActivity(5));
    }
}
