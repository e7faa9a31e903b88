/*
 * Shows web content in a WebView inside an action-bar activity, and ties ads, analytics and the
 * action bar into the lifecycle callbacks. onCreate configures the WebView and picks what to load:
 * an asset page named by an intent extra, else the saved WebView state, else the string resource.
 * The refresh menu item reloads the page, and its action view is swapped for a spinner while
 * progress is shown. The back key steps through the WebView's history before the activity handles
 * it. Pause and resume are passed to the WebView through reflection and to the shared cookie sync
 * manager.
 */
package com.mivorio.dev162819.app334062;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website198797 extends SherlockActivity
{
    /**
     * Set in onCreate from the layout. invokeWebViewMethod and the refresh handler check it for
     * null. onKeyDown and onSaveInstanceState use it directly, so they expect onCreate to have
     * run.
     */
    WebView webView;
    /**
     * Stays null until onCreateOptionsMenu finds the refresh item, so showProgress and
     * hideProgress do nothing before the menu exists.
     */
    private MenuItem refreshMenuItem;

    /**
     * -1 means the mode has not been resolved yet. onCreate fills it from ActionBarHelper, and
     * onStart applies it again each time the activity becomes visible.
     */
    int actionBarMode = -1;
    private int actionBarOptions = -1;

    boolean isLoading = false;
    /**
     * Read in onCreateOptionsMenu, so a spinner requested before the menu existed is still shown
     * once the refresh item is available.
     */
    boolean showProgress = false;
    boolean geolocationEnabled = true;
    /**
     * A single switch read in onCreate that drives four WebView settings together.
     */
    private boolean zoomEnabled = true;

    /**
 * Tries to invoke a specified method on the WebView
 */
    private void invokeWebViewMethod(String methodName)
    {
        if (webView != null)
        {
            try
            {
                // getMethod with no parameter types finds only a public no-argument method,
                // including inherited ones. If the method is missing on the running platform,
                // NoSuchMethodException is caught and the call is skipped instead of crashing the
                // lifecycle callback.
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            }
            catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e)
            {
            // Ignore errors
            }
        }
    }

    /**
* Shows the action bar progress spinner
*/
    protected final void showProgress() {
        // Replaces the refresh icon with the indeterminate progress layout. hideProgress restores
        // the icon by clearing the action view.
        if (refreshMenuItem != null)
            refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    /**
* Hides the action bar progress spinner
*/
    protected final void hideProgress() {
        if (refreshMenuItem != null)
            refreshMenuItem.setActionView(null);
    }

    @Override
    public void onBackPressed()
    {
        // The ad controller is told before super runs, because the default back handling finishes
        // the activity.
        AdController.onBackPressed(this);
        super.onBackPressed();
    }

    /**
     * Initialization of the activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website198797);

        Analytics.onAppStart(this);

        // Resolved only while still -1, so a value set before onCreate is kept.
        if (actionBarMode == -1)
            actionBarMode = ActionBarHelper.getActionBarMode(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            ActionBarHelper.configure(actionBar, false);
            ActionBarHelper.applyMode(actionBar, actionBarMode);
        }

        // Must run before onPause and onResume call CookieSyncManager.getInstance(), which
        // requires the instance to exist.
        CookieSyncManager.createInstance(this);

        // Get webview

        webView = (WebView) findViewById(R.id.webView1);

        // Configure custom classes for webview

        webView.setWebChromeClient(new Website198797ChromeClient(this));
        if (geolocationEnabled)
            webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new Website198797ViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Built from the package name. For example, package "a.b" gives
        // "/data/data/a.b/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Plugin state is set only on platforms newer than ECLAIR_MR1 (API 7), that is API 8 and
        // later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new Website198797DownloadListener(this));

        // Load page

        String navigationPage = "";
        // Load order: a non-empty NAVIGATION_PAGE extra wins, then saved state, then the default
        // string resource. getStringExtra returns null when the extra is absent, which the null
        // check covers.
        Intent i = getIntent();
        if (i != null)
            navigationPage = i.getStringExtra("com.mivorio.dev162819.app334062.NAVIGATION_PAGE");
        if (navigationPage != null && !navigationPage.equals(""))
        {
            String url = "file:///android_asset/Website198797" + navigationPage;
            webView.loadUrl(url);
        }
        else if (savedInstanceState != null)
        {
            // Reached only when no navigation page was passed, so on recreation an explicit page
            // reloads instead of restoring history.
            webView.restoreState(savedInstanceState);
        }
        else
            webView.loadUrl(getString(R.string.Website198797_webview_content));

        findViewById(R.id.contentLayout);

        // Interstitial ads

        AdController.canShowInterstitial();
        SessionHelper.start(this);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog dialog = null;
        // Dialog id 0 is built by DialogHelper, and onPrepareDialog refreshes it before each
        // showing. Other ids go to the default implementation.
        switch (id)
        {
            case 0:
                dialog = DialogHelper.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu)
    {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        ActionBarHelper.inflateMenu(inflater, menu);

        // Kept so that the progress methods can swap this item's action view later.
        refreshMenuItem = menu.findItem(R.id.refresh);
        if (showProgress)
            showProgress();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy()
    {
        AdController.onActivityDestroyed();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = false;
        // Back goes through WebView history while there is any. Only when history is empty does
        // the default key handling run. Returning true consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        {
            webView.goBack();
            result = true;
        }
        else
            result = super.onKeyDown(keyCode, event);

        return result;
    }

    /**
     * Menu item click handler
     */
    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item)
    {
        // Starts as handled. The refresh item reloads the page. Any other item is offered to
        // ActionBarHelper and then to super, and the result becomes false only if neither handles
        // it.
        boolean result = true;

        switch (item.getItemId())
        {
            case R.id.refresh:
                if (webView != null)
                    webView.reload();
                break;
            default:
                if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item))
                    result = false;
        }

        return result;
    }

    /**
     * Activity pausing
     */
    @Override
    protected void onPause()
    {
        // Ad calls run before super.onPause. The WebView is then paused by reflection and cookie
        // syncing is stopped, which onResume reverses.
        AdController.showBanner();
        AdController.onPause();

        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
        super.onPrepareDialog(id, dialog);
        switch (id)
        {
            case 0:
                DialogHelper.prepareDialog(dialog);
                break;
        }
    }	

    /**
     * Activity resuming
     */
    @Override
    protected void onResume()
    {
        // Runs in the reverse order of onPause: super first, then the WebView is resumed and
        // cookie syncing restarted, and the ad controller is notified last.
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        AdController.onActivityResumed(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Writes the WebView history into the same bundle that onCreate later passes to
        // restoreState when no navigation page is given.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Action bar mode is reapplied on every start, not only in onCreate.
        AdController.tryShowAd(this);
        ActionBarHelper.refreshMode(getSupportActionBar(), actionBarMode);

        Analytics.onActivityStart(this, "Website");
    }

    @Override
    protected void onStop()
    {
        // Ads and analytics are told about the stop after super.onStop has run.
        super.onStop();

        AdController.onActivityStopped();
        Analytics.onActivityStop(this);
    }
}
