/*
 * Shows web content in a WebView inside an ActionBarSherlock activity. onCreate sets up the action
 * bar, cookie syncing and WebView settings, attaches the Website198804 chrome, view and download
 * clients, and then chooses a page. The page comes from the NAVIGATION_PAGE extra under the asset
 * folder, or else from saved state, or else from a string resource. The lifecycle callbacks share
 * the webView field: onPause and onResume pause and resume it and stop and restart cookie sync,
 * and onSaveInstanceState fills the bundle that onCreate restores. The back key moves through
 * WebView history before it leaves the activity.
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
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.Method;

public class Website198804 extends SherlockActivity
{
	/**
	 * Stays null until onCreateOptionsMenu runs, so showProgress and hideProgress check it before
	 * using it.
	 */
	private MenuItem refreshItem;
	WebView webView;
	/**
	 * -1 means not yet loaded; onCreate loads the mode once and onStart reapplies it.
	 */
	int actionBarMode = -1;
    private int pendingTheme = -1;
    boolean isLoading = false;
    /**
     * If this is true when the menu is built, the refresh item starts with the progress view
     * instead of its icon.
     */
    boolean showProgressOnMenu = false;
    boolean geolocationEnabled = true;
    /**
     * This one flag drives four settings in onCreate: zoom controls, zoom support, overview mode
     * and wide viewport all follow it.
     */
    private boolean zoomEnabled = true;
    
    // Auxiliary Methods
    // Calls a no-argument WebView method by name, ignoring any failure
    private void invokeWebViewMethod(String methodName)
    {
        if (webView != null)
        {
            try
            {
                // getMethod finds only a public method with no parameters. If WebView has no
                // method of that name, the lookup throws NoSuchMethodException and nothing is
                // invoked.
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            }
            catch (NoSuchMethodException ex)
            {
            }
            catch (IllegalAccessException ex)
            {
            }
            catch (java.lang.reflect.InvocationTargetException ex)
            {
            }
        }
    }
    
    protected final void showProgress()
    {
        if (refreshItem != null)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    /**
     * Setting a null action view brings back the item's normal icon, which undoes showProgress.
     */
    protected final void hideProgress()
    {
        if (refreshItem != null)
            refreshItem.setActionView(null);
    } 

    @Override
    public void onBackPressed() 
    {
    	// AdController hears of the back press before the default handling, which may finish the
    	// activity.
    	AdController.onBackPressed(Website198804.this);
        super.onBackPressed();
    }
    
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website198804);
        Analytics.onAppStart(this);
        
        // On a new instance the field starts at -1, so ActionBarHelper supplies the mode here.
        if (actionBarMode == -1)
            actionBarMode = ActionBarHelper.getActionBarMode(this);

        ActionBar supportBar = this.getSupportActionBar();
        if (supportBar != null)
        {
            ActionBarHelper.configure(supportBar, false);
            ActionBarHelper.applyMode(supportBar, actionBarMode);
        }

        // CookieSyncManager.getInstance in onPause and onResume needs this instance to exist
        // first.
        CookieSyncManager.createInstance(this); 

        webView = (WebView) findViewById(R.id.webView1);     
        
        webView.setWebChromeClient(new Website198804ChromeClient(this));
        
        if (geolocationEnabled)
        	webView.getSettings().setGeolocationEnabled(true);
        
        webView.setWebViewClient(new Website198804ViewClient(this));
        
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // The path is built from the package name. For example, com.mivorio.dev162819.app334062
        // gives /data/data/com.mivorio.dev162819.app334062/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
        // ECLAIR_MR1 is API 7, so the plugin state is set only from API 8 onward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new Website198804DownloadListener(this));
        	
        
        
        // A non-empty extra comes first, then saved state, then the default string. Because url
        // starts as empty, a null intent falls through to the other two.
        Intent intent = getIntent();
	    String url = "";
		if(intent != null)
		    url = intent.getStringExtra("com.mivorio.dev162819.app334062.NAVIGATION_PAGE");
        //if there was no nav page 
    	if (url == null || url.equals("")) {
            //we might have a saved state
            if (savedInstanceState != null) { // Restore the state of the web view
                // This branch issues no load, because restoreState brings back the history that
                // onSaveInstanceState stored.
                webView.restoreState(savedInstanceState);
            }
            else {
                //use default page
                webView.loadUrl(getString(R.string.Website198804_webview_content));
            }
    	}
    	else 
            //there was a nav page so load it
            webView.loadUrl("file:///android_asset/Website198804" + url);
    		
        findViewById(R.id.contentLayout); 
        AdController.canShowInterstitial();
        SessionHelper.start(this); 
    }
    
    @Override
    protected void onPause() {
        AdController.showBanner();
        AdController.onPause();        
        super.onPause();
        // The WebView is paused after super.onPause, and cookie sync stops after that, in the
        // reverse of the order onResume uses.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate gets this bundle when the activity is recreated, but it restores it only when
        // no NAVIGATION_PAGE extra is present.
        webView.saveState(outState);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        AdController.onActivityStopped();
        Analytics.onActivityStop(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdController.tryShowAd(this);
        // Applies the mode read in onCreate again each time the activity becomes visible.
        ActionBarHelper.refreshMode(getSupportActionBar(), actionBarMode);
        Analytics.onActivityStart(this, "Website");
    }

    @Override
    protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        AdController.onActivityResumed(this);
    }
    
    @Override
    protected void onDestroy() {
        AdController.onActivityDestroyed();
        super.onDestroy();
    }
   
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(com.mivorio.dev162819.app334062.R.menu.webview_options_menu, menu);
        ActionBarHelper.inflateMenu(inflater, menu);

        // findItem returns null if the menu has no refresh id, and then both progress helpers do
        // nothing.
        refreshItem = menu.findItem(com.mivorio.dev162819.app334062.R.id.refresh);
        if (showProgressOnMenu)
            showProgress();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        // Refresh is handled here and returns true. Any other item goes to ActionBarHelper first,
        // and only if it declines does the superclass decide the result.
        boolean result = true;

        switch (item.getItemId()) {
        case com.mivorio.dev162819.app334062.R.id.refresh:
            if (webView != null)
                webView.reload();
            break;
        default:
            if (!ActionBarHelper.handleMenuItem(this, item))
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back steps into it and the key is consumed. With no
        // history, the key falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
        
	            case 0:
	                dialog = DialogHelper.createDialog(this);
	                break;
        
	        default:

	            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog alert) {
        // This runs before every showing of a created dialog, so DialogHelper updates dialog 0
        // each time, not only when it is created.
        super.onPrepareDialog(id, alert);
        switch (id) {

        case 0:
            DialogHelper.prepareDialog(alert);
            break;
        }
    }
    
}
