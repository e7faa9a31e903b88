/*
 * Lists the web screens through a HighlightedDashboardAdapter and starts the screen class in
 * SCREENS that matches the tapped row's position. The adapter is released before the activity is
 * destroyed.
 */
package com.mivorio.dev162819.app334062;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The launcher screen: lists the web screens and opens the one whose row is tapped.
 */
public class DashboardActivity extends SherlockListActivity {
    // Row order of R.array.activity_titles.
    static final Class<?>[] SCREENS = {
            Website198796.class, Website198797.class, Website198798.class, Website198800.class,
            Website198801.class, Website198802.class, Website198803.class, Website198804.class };

    private DashboardAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new HighlightedDashboardAdapter(this);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The position indexes SCREENS directly, so the adapter's rows must follow the same order
        // and must not number more than its eight entries.
        startActivity(new Intent(this, SCREENS[position]));
    }

    @Override
    protected void onDestroy() {
        // The adapter is released before super.onDestroy runs.
        adapter.release();
        super.onDestroy();
    }
}
