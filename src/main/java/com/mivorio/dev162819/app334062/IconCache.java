package com.mivorio.dev162819.app334062;

import android.graphics.drawable.Drawable;

/**
 * Icon cache service provider interface
 *
 */
public interface IconCache {
	/**
	 * Get and return the icon specified by icon ID or null if not present.
	 * 
	 * @param iconId
	 * 		The icon ID to recall from cache.
	 * @return
	 * 		The drawable representing the requested icon ID.
	 */
	Drawable getIcon(int iconId);
	
	/**
	 * Add the drawable to the cache with specified icon ID.
	 * 
	 * @param iconId
	 * 		The ID to use for caching the passed in icon drawable.
	 * @param newIcon
	 * 		The drawable to add to the cache.
	 */
	void putIcon(int iconId, Drawable newIcon);
	
	/**
	 * Determine if the cache has the icon specified by icon ID.
	 * 
	 * @param iconId
	 * 		The icon ID to use in determining if cache has the icon.
	 * @return
	 * 		True if the cache contains an icon matching the specified ID. False otherwise.
	 */
	boolean hasIcon(int iconId);
}
