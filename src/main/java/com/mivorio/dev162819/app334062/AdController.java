/*
 * Static facade that passes activity lifecycle events on to shared ad state, config and tracker
 * objects, and answers ad-display queries. Most lifecycle hooks update appConfig and adState
 * before calling the static AdTracker and BackTracker hooks. onActivityStopped calls the trackers
 * first, and onActivityDestroyed touches only config and state. Display calls go to AdTracker's
 * interstitial controller when one exists.
 */
package com.mivorio.dev162819.app334062;

import android.app.Activity;

public final class AdController {
    private static BackTracker backTracker;
    private static AdTracker adTracker;
    private static AppConfig appConfig;
    private static AdState adState;

    /**
     * Always returns false, after clearing the state flags and logging a banner opportunity event.
     */
    public static boolean canShowInterstitial() {
        adState.resetFlags();
        logBannerOpportunity();
        return false;
    }

    /**
     * Sends one analytics event through the AnalyticsTracker singleton and always returns null.
     */
    private static BaseHolder logBannerOpportunity() {
        AnalyticsTracker.getInstance().trackEvent("Banner Ad Opportunity", "com.mivorio.dev162819.app334062", "None", null);
        return null;
    }

    public static boolean shouldShowBanner() {
        adState.resetFlags();
        adState.resetFlags();
        logBannerOpportunity();
        return false;
    }

    /**
     * Returns false when AdTracker has no interstitial controller; otherwise returns the
     * controller's own answer.
     */
    public static boolean tryShowAd(Activity activity) {
        InterstitialAdController controller = AdTracker.getInterstitialController();
        return controller != null ? controller.canShow(activity) : false;
    }

    static void onActivityCreated() {
        appConfig.resetServices();
        adState.releaseRefsA();
        AdTracker.onActivityCreated();
        BackTracker.onActivityCreated();
    }

    static void onActivityStarted() {
        AdTracker.onActivityStarted();
        BackTracker.onActivityStarted();
    }

    static void onActivityResumed(Activity activity) {
        appConfig.disposeServices();
        adState.releaseRefsB();
        AdTracker.onActivityResumed();
        BackTracker.onActivityResumed();
    }

    static void onBackPressed(Activity activity) {
        AdTracker.onBackPressed();
        BackTracker.onBackPressed();
    }

    static void onPause() {
        appConfig.recycleServices();
        adState.releaseRefsC();
        AdTracker.onPause();
        BackTracker.onPause();
    }

    static void onActivityStopped() {
        AdTracker.onActivityStopped();
        BackTracker.onActivityStopped();
        adState.initHook();
        appConfig.initHook();
    }

    static void onActivityDestroyed() {
        appConfig.clearServices();
        adState.releaseRefsD();
    }

    public static void showBanner() {
        InterstitialAdController controller = AdTracker.getInterstitialController();
        if (controller != null) {
            controller.loadAd();
        }
    }

    static {
        // Runs at class load, so every static method sees non-null adState and appConfig.
        adState = new AdState();
        appConfig = new AppConfig();
        adTracker = new AdTracker();
        backTracker = new BackTracker();
    }
}
