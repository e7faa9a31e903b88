/*
 * Reports ads as disabled and holds two shared static event counters.
 */
package com.mivorio.dev162819.app334062;

public final class AdConfig {
	
	public static boolean isEnabled() {
		return false;
	}
	
	public static int eventCount = 0;
	public static int eventLimit = 0;
}
