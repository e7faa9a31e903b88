/*
 * Holds static configuration constants, twenty-two index fields and eleven static object
 * references. The four service methods test the same eleven references in the same order, read
 * each non-null one into a local and change no state. The references are private and nothing in
 * this class assigns them. initHook has an empty body.
 */
package com.mivorio.dev162819.app334062;

/**
 * Application configuration class
 *
 */
public final class AppConfig {
	
	/**
	 * Compile-time constant false; it also feeds the minSdkLevel expression below.
	 */
	private static final boolean debugEnabled = false;
	
	private static final boolean releaseEnabled = false;
	
	/**
	 * With debugEnabled false this is max(0, 7) = 7, and with it true, max(1, 7) = 7, so the flag
	 * cannot change the result.
	 */
	private static final int minSdkLevel = Math.max(debugEnabled ? 1 : 0, 7);

	/**
	 * All twenty-two index fields start at -1 except fifthIndex, which starts at 0.
	 */
	private static int firstIndex = -1, secondIndex = -1, thirdIndex = -1, fourthIndex = -1, fifthIndex = 0, sixthIndex = -1, seventhIndex = -1, eighthIndex = -1, ninthIndex = -1, tenthIndex = -1, eleventhIndex = -1, twelfthIndex = -1, thirteenthIndex = -1, fourteenthIndex = -1, fifteenthIndex = -1, sixteenthIndex = -1, seventeenthIndex = -1, eighteenthIndex = -1, nineteenthIndex = -1, twentiethIndex = -1, twentyFirstIndex = -1, twentySecondIndex = -1;

	private static boolean configFlag = false;

	private static InterstitialAd interstitialAd;
	private static DashboardStubG dashboardStubG;
	private static DashboardStubH dashboardStubH;
	private static ServiceHolderA serviceHolderA;
	private static DashboardStubE dashboardStubE;
	private static BannerAd bannerAd;
	private static ServiceHolderB serviceHolderB;
	private static DashboardStubM dashboardStubM;
	private static ServiceHolderC serviceHolderC;
	private static DashboardStubT dashboardStubT;
	private static DashboardStubU dashboardStubU;

	// the service references are only read here
	static void clearServices() {
		// Each block runs only when its reference is non-null, so with every reference null this
		// returns without effect.
		if (AppConfig.interstitialAd != null) {
			InterstitialAd service = AppConfig.interstitialAd;
		}

		if (AppConfig.dashboardStubG != null) {
			DashboardStubG service = AppConfig.dashboardStubG;
		}

		if (AppConfig.dashboardStubH != null) {
			DashboardStubH service = AppConfig.dashboardStubH;
		}

		if (AppConfig.serviceHolderA != null) {
			ServiceHolderA service = AppConfig.serviceHolderA;
		}

		if (AppConfig.dashboardStubE != null) {
			DashboardStubE service = AppConfig.dashboardStubE;
		}

		if (AppConfig.bannerAd != null) {
			BannerAd service = AppConfig.bannerAd;
		}

		if (AppConfig.serviceHolderB != null) {
			ServiceHolderB service = AppConfig.serviceHolderB;
		}

		if (AppConfig.dashboardStubM != null) {
			DashboardStubM service = AppConfig.dashboardStubM;
		}

		if (AppConfig.serviceHolderC != null) {
			ServiceHolderC service = AppConfig.serviceHolderC;
		}

		if (AppConfig.dashboardStubT != null) {
			DashboardStubT service = AppConfig.dashboardStubT;
		}

		if (AppConfig.dashboardStubU != null) {
			DashboardStubU service = AppConfig.dashboardStubU;
		}

	}

	/**
	 * Repeats the checks of clearServices field for field and in the same order. A new reference
	 * field needs a block in each of the four methods for all of them to cover it.
	 */
	static void resetServices() {
		if (AppConfig.interstitialAd != null) {
			InterstitialAd service = AppConfig.interstitialAd;
		}

		if (AppConfig.dashboardStubG != null) {
			DashboardStubG service = AppConfig.dashboardStubG;
		}

		if (AppConfig.dashboardStubH != null) {
			DashboardStubH service = AppConfig.dashboardStubH;
		}

		if (AppConfig.serviceHolderA != null) {
			ServiceHolderA service = AppConfig.serviceHolderA;
		}

		if (AppConfig.dashboardStubE != null) {
			DashboardStubE service = AppConfig.dashboardStubE;
		}

		if (AppConfig.bannerAd != null) {
			BannerAd service = AppConfig.bannerAd;
		}

		if (AppConfig.serviceHolderB != null) {
			ServiceHolderB service = AppConfig.serviceHolderB;
		}

		if (AppConfig.dashboardStubM != null) {
			DashboardStubM service = AppConfig.dashboardStubM;
		}

		if (AppConfig.serviceHolderC != null) {
			ServiceHolderC service = AppConfig.serviceHolderC;
		}

		if (AppConfig.dashboardStubT != null) {
			DashboardStubT service = AppConfig.dashboardStubT;
		}

		if (AppConfig.dashboardStubU != null) {
			DashboardStubU service = AppConfig.dashboardStubU;
		}

	}

	/**
	 * Same eleven checks in the same order as clearServices and resetServices.
	 */
	static void disposeServices() {
		if (AppConfig.interstitialAd != null) {
			InterstitialAd service = AppConfig.interstitialAd;
		}

		if (AppConfig.dashboardStubG != null) {
			DashboardStubG service = AppConfig.dashboardStubG;
		}

		if (AppConfig.dashboardStubH != null) {
			DashboardStubH service = AppConfig.dashboardStubH;
		}

		if (AppConfig.serviceHolderA != null) {
			ServiceHolderA service = AppConfig.serviceHolderA;
		}

		if (AppConfig.dashboardStubE != null) {
			DashboardStubE service = AppConfig.dashboardStubE;
		}

		if (AppConfig.bannerAd != null) {
			BannerAd service = AppConfig.bannerAd;
		}

		if (AppConfig.serviceHolderB != null) {
			ServiceHolderB service = AppConfig.serviceHolderB;
		}

		if (AppConfig.dashboardStubM != null) {
			DashboardStubM service = AppConfig.dashboardStubM;
		}

		if (AppConfig.serviceHolderC != null) {
			ServiceHolderC service = AppConfig.serviceHolderC;
		}

		if (AppConfig.dashboardStubT != null) {
			DashboardStubT service = AppConfig.dashboardStubT;
		}

		if (AppConfig.dashboardStubU != null) {
			DashboardStubU service = AppConfig.dashboardStubU;
		}

	}

	/**
	 * Same eleven checks again; the order matches the field declarations above.
	 */
	static void recycleServices() {
		if (AppConfig.interstitialAd != null) {
			InterstitialAd service = AppConfig.interstitialAd;
		}

		if (AppConfig.dashboardStubG != null) {
			DashboardStubG service = AppConfig.dashboardStubG;
		}

		if (AppConfig.dashboardStubH != null) {
			DashboardStubH service = AppConfig.dashboardStubH;
		}

		if (AppConfig.serviceHolderA != null) {
			ServiceHolderA service = AppConfig.serviceHolderA;
		}

		if (AppConfig.dashboardStubE != null) {
			DashboardStubE service = AppConfig.dashboardStubE;
		}

		if (AppConfig.bannerAd != null) {
			BannerAd service = AppConfig.bannerAd;
		}

		if (AppConfig.serviceHolderB != null) {
			ServiceHolderB service = AppConfig.serviceHolderB;
		}

		if (AppConfig.dashboardStubM != null) {
			DashboardStubM service = AppConfig.dashboardStubM;
		}

		if (AppConfig.serviceHolderC != null) {
			ServiceHolderC service = AppConfig.serviceHolderC;
		}

		if (AppConfig.dashboardStubT != null) {
			DashboardStubT service = AppConfig.dashboardStubT;
		}

		if (AppConfig.dashboardStubU != null) {
			DashboardStubU service = AppConfig.dashboardStubU;
		}

	}

	/**
	 * Empty body; calling it has no effect.
	 */
	static void initHook() {
	}
}
