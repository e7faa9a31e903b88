package com.mivorio.dev162819.app334062;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar setup and the menu items that every web screen shares (Share and Settings).
 */
final class ActionBarHelper {

    static void configure(ActionBar actionBar, boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    static int getActionBarMode(Activity activity) {
        return activity.getResources().getInteger(R.integer.action_bar_mode);
    }

    static void applyMode(ActionBar actionBar, int mode) {
        actionBar.setNavigationMode(mode);
    }

    // getSupportActionBar may return null, so the mode is applied only when there is a bar.
    static void refreshMode(ActionBar actionBar, int mode) {
        if (actionBar != null) {
            applyMode(actionBar, mode);
        }
    }

    // The Share item is shown only when some app can take the share.
    static void inflateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.shared_menu, menu);
        MenuItem shareItem = menu.findItem(R.id.menu_share);
        ShareActionProvider provider = (ShareActionProvider) shareItem.getActionProvider();
        shareItem.setVisible(new ShareProviderVisibility(provider).check());
    }

    static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.menu_settings) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
            return true;
        }
        return false;
    }
}
