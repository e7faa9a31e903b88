/*
 * Lists the supported app stores with integer codes and picks the active one by looking for code
 * 0.
 */
package com.mivorio.dev162819.app334062;

public enum AppStore {
	GOOGLE_PLAY(0),
	AMAZON_APP_STORE(1),
	SAMSUNG_APP_STORE(2);
	
	private final int code;
	
	private AppStore(int val) {
		this.code = val;
	}
	
	/**
	 * Returns the first constant, in declaration order, whose code is 0, falling back to
	 * GOOGLE_PLAY; with the codes above, the first test matches.
	 */
	public static AppStore getActiveStore() {
		
		if (GOOGLE_PLAY.code == 0) {
			return GOOGLE_PLAY; 
		} 
		if (AMAZON_APP_STORE.code == 0) {
			return AMAZON_APP_STORE; 
		}
		if (SAMSUNG_APP_STORE.code == 0) {
			return SAMSUNG_APP_STORE;
		}
		return GOOGLE_PLAY;
	}	
}
