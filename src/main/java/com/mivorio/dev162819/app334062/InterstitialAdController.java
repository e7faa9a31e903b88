/*
 * Decides whether to show an interstitial ad using two values in a private SharedPreferences file:
 * a cooldown expiry timestamp and a countdown of events. Subclasses supply isAdReady, loadAd and
 * showAd, and canShow calls isAdReady and showAd when the cooldown and countdown allow. A
 * successful show starts a 600000 ms (ten minute) cooldown and draws a fresh countdown.
 */
package com.mivorio.dev162819.app334062;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.Random;

public abstract class InterstitialAdController {
	boolean enabled = true;
	
	private static void saveEventCount(Activity activity, int count) {
        final SharedPreferences.Editor countEditor = activity.getSharedPreferences(
        		"com.mivorio.dev162819.app334062.interstitial", Activity.MODE_PRIVATE).edit();
        countEditor.putInt("interstitialAdEventCount", count);
        countEditor.commit();		
	}
	
	/**
	 * nextInt(3) yields 0 to 2, so the new countdown is 2, 3 or 4 events, and it is saved before
	 * being returned.
	 */
	private static int resetEventCount(Activity activity) {
		Random r = new Random();
		int count = r.nextInt(3) + 2;
		
        saveEventCount(activity, count);
        return count;
	}
	
	protected abstract boolean isAdReady();
	
	protected abstract void loadAd();
	
	protected abstract boolean showAd(Activity activity);
		
	/**
	 * When the stored count is missing, a new one (say 3) is drawn and saved, and this same call
	 * then stores 2. Later calls store 1 and then 0, and the call after that, finding 0, tries
	 * showAd.
	 */
	public final boolean canShow(Activity activity) {
		if (activity == null) return false;
		boolean shown = false;
		
		if (isAdReady()) {
			SharedPreferences sharedPrefs = activity.getSharedPreferences(
	        		"com.mivorio.dev162819.app334062.interstitial", Activity.MODE_PRIVATE);
	        // The default of -1 lies in the past, so no cooldown applies until an ad has been
	        // shown.
	        long interstitialAdExpiration = sharedPrefs.getLong("interstitialAdExpiration", -1);
	        if (System.currentTimeMillis() <= interstitialAdExpiration) return false;
	        
	        SharedPreferences eventCountPreferences = activity.getSharedPreferences(
	        		"com.mivorio.dev162819.app334062.interstitial", Activity.MODE_PRIVATE);
	        int eventCount = 0;
	        boolean shouldShow = false;

	        if (eventCountPreferences != null) {
	        	eventCount = eventCountPreferences.getInt("interstitialAdEventCount", -1);
	        	if (eventCount == -1) {
	        		eventCount = resetEventCount(activity);
	        	}
	        }
	        // Once the count is 0, it is no longer decremented, so if showAd fails, each later
	        // call tries again.
	        if (eventCount <= 0) {
	        	shouldShow = true;
	        } else {
	        	saveEventCount(activity, eventCount - 1);
	        }
	        if (shouldShow && showAd(activity)) {
	        	SharedPreferences.Editor editor = activity.getSharedPreferences(
	        			"com.mivorio.dev162819.app334062.interstitial", Activity.MODE_PRIVATE).edit();
	        
	        	// visitor shown interstitial ad
	        	editor.putLong("interstitialAdExpiration", System.currentTimeMillis() + 600000);
	        	// commit writes synchronously, so the cooldown is stored before the new count is
	        	// drawn.
	        	editor.commit();
	        	shown = true;
	        	resetEventCount(activity);
	        }	        
		}
		return shown;
	}
}
