package com.mivorio.dev162819.app334062;

import android.graphics.drawable.Drawable;

/**
 * Interface for delivering drawable contents from IconLoader.
 *
 */
public interface DrawableCallback {
	/**
	 * Called when an icon is loaded.
	 * 
	 * @param iconDrawable
	 * 		The loaded drawable. 
	 */
	void onIconLoaded(Drawable iconDrawable);
}
