/*
 * A preference screen whose preferences are set up by Analytics.setupPreferences after
 * super.onCreate has run.
 */
package com.mivorio.dev162819.app334062;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The Settings screen: the analytics opt-out checkbox.
 */
public class SettingsActivity extends SherlockPreferenceActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.setupPreferences(this);
    }
}
