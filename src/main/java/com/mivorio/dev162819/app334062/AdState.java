/*
 * Keeps ad-related state in static fields only: eleven typed references, twenty-two int slots that
 * start at -1, and a boolean stateZ. resetFlags restores stateZ and the slots stateO through
 * stateY to their initial values when resetPending is set, and clears that flag on every call. The
 * four releaseRefs methods read the same eleven references, and initHook has an empty body. Every
 * member is static, so the state is shared across the whole process rather than per instance.
 */
package com.mivorio.dev162819.app334062;

public final class AdState {

	private static final boolean debugEnabled = false;
	private static final boolean releaseMode = false;
	/**
	 * Evaluates to Math.max(0, 7) = 7 while debugEnabled is false; with debugEnabled true it is
	 * still 7, since 1 is the smaller operand.
	 */
	private static final int maxLogLevel = Math.max(debugEnabled ? 1 : 0, 7);
		
	/**
	 * Gates resetFlags: the slots are cleared only when this is true, and resetFlags sets it back
	 * to false after every call.
	 */
	static private boolean resetPending;
	
	static private InterstitialAd adActivityRef;
	static private DashboardStubG adBgRef;
	static private DashboardStubH adBhRef;
	static private ServiceHolderA adAaRef;
	static private DashboardStubE adBeRef;
	static private BannerAd adVRef;
	static private ServiceHolderB adAbRef;
	static private DashboardStubM adBmRef;
	static private ServiceHolderC adAlRef;
	static private DashboardStubT adBtRef;
	static private DashboardStubU adBuRef;
	
	/**
	 * Each int slot starts at -1, but resetFlags restores only stateO through stateY, so stateD
	 * through stateN keep whatever value they hold across a reset.
	 */
	static private int stateD = -1;
	static private int stateE = -1;
	static private int stateF = -1;
	static private int stateG = -1;
	static private int stateH = -1;
	static private int stateI = -1;
	static private int stateJ = -1;
	static private int stateK = -1;
	static private int stateL = -1;
	static private int stateM = -1;
	static private int stateN = -1;
	static private int stateO = -1;
	static private int stateP = -1;
	static private int stateQ = -1;
	static private int stateR = -1;
	static private int stateS = -1;
	static private int stateT = -1;
	static private int stateU = -1;
	static private int stateV = -1;
	static private int stateW = -1;
	static private int stateX = -1;
	static private int stateY = -1;

	private static boolean stateZ = false;
	
	/**
	 * The flag is tested before it is cleared, so two calls in a row clear the slots at most once;
	 * the second call finds resetPending false and leaves them as they are.
	 */
	static void resetFlags() {
		if (resetPending) {
			stateZ = false;
			stateO = -1;
			stateP = -1;
			stateQ = -1;
			stateR = -1;
			stateS = -1;
			stateT = -1;
			stateU = -1;
			stateV = -1;
			stateW = -1;
			stateX = -1;
			stateY = -1;
		}
		resetPending = false;
	}
	
	static void initHook() {
	}	

	/**
	 * Tests each of the eleven references for null and copies each non-null one into a local
	 * variable; releaseRefsB, releaseRefsC and releaseRefsD repeat this same body.
	 */
	static void releaseRefsA() {
		if (adActivityRef != null) {
			InterstitialAd adActivity = adActivityRef;
		}
		if (adBgRef != null) {
			DashboardStubG adBg = adBgRef;
		}
		if (adBhRef != null) {
			DashboardStubH adBh = adBhRef;
		}
		if (adAaRef != null) {
			ServiceHolderA adAa = adAaRef;
		}
		if (adBeRef != null) {
			DashboardStubE adBe = adBeRef;
		}
		if (adVRef != null) {
			BannerAd adV = adVRef;
		}
		if (adAbRef != null) {
			ServiceHolderB adAb = adAbRef;
		}
		if (adBmRef != null) {
			DashboardStubM adBm = adBmRef;
		}
		if (adAlRef != null) {
			ServiceHolderC adAl = adAlRef;
		}
		if (adBtRef != null) {
			DashboardStubT adBt = adBtRef;
		}
		if (adBuRef != null) {
			DashboardStubU adBu = adBuRef;
		}
	}
	
	static void releaseRefsB() {
		if (adActivityRef != null) {
			InterstitialAd adActivity = adActivityRef;
		}
		if (adBgRef != null) {
			DashboardStubG adBg = adBgRef;
		}
		if (adBhRef != null) {
			DashboardStubH adBh = adBhRef;
		}
		if (adAaRef != null) {
			ServiceHolderA adAa = adAaRef;
		}
		if (adBeRef != null) {
			DashboardStubE adBe = adBeRef;
		}
		if (adVRef != null) {
			BannerAd adV = adVRef;
		}
		if (adAbRef != null) {
			ServiceHolderB adAb = adAbRef;
		}
		if (adBmRef != null) {
			DashboardStubM adBm = adBmRef;
		}
		if (adAlRef != null) {
			ServiceHolderC adAl = adAlRef;
		}
		if (adBtRef != null) {
			DashboardStubT adBt = adBtRef;
		}
		if (adBuRef != null) {
			DashboardStubU adBu = adBuRef;
		}
	}
	
	static void releaseRefsC() {
		if (adActivityRef != null) {
			InterstitialAd adActivity = adActivityRef;
		}
		if (adBgRef != null) {
			DashboardStubG adBg = adBgRef;
		}
		if (adBhRef != null) {
			DashboardStubH adBh = adBhRef;
		}
		if (adAaRef != null) {
			ServiceHolderA adAa = adAaRef;
		}
		if (adBeRef != null) {
			DashboardStubE adBe = adBeRef;
		}
		if (adVRef != null) {
			BannerAd adV = adVRef;
		}
		if (adAbRef != null) {
			ServiceHolderB adAb = adAbRef;
		}
		if (adBmRef != null) {
			DashboardStubM adBm = adBmRef;
		}
		if (adAlRef != null) {
			ServiceHolderC adAl = adAlRef;
		}
		if (adBtRef != null) {
			DashboardStubT adBt = adBtRef;
		}
		if (adBuRef != null) {
			DashboardStubU adBu = adBuRef;
		}
	}
	
	static void releaseRefsD() {
		if (adActivityRef != null) {
			InterstitialAd adActivity = adActivityRef;
		}
		if (adBgRef != null) {
			DashboardStubG adBg = adBgRef;
		}
		if (adBhRef != null) {
			DashboardStubH adBh = adBhRef;
		}
		if (adAaRef != null) {
			ServiceHolderA adAa = adAaRef;
		}
		if (adBeRef != null) {
			DashboardStubE adBe = adBeRef;
		}
		if (adVRef != null) {
			BannerAd adV = adVRef;
		}
		if (adAbRef != null) {
			ServiceHolderB adAb = adAbRef;
		}
		if (adBmRef != null) {
			DashboardStubM adBm = adBmRef;
		}
		if (adAlRef != null) {
			ServiceHolderC adAl = adAlRef;
		}
		if (adBtRef != null) {
			DashboardStubT adBt = adBtRef;
		}
		if (adBuRef != null) {
			DashboardStubU adBu = adBuRef;
		}
	}
}
