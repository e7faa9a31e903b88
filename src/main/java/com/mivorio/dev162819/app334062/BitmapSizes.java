/*
 * Computes a power-of-two decode sample size that keeps a bitmap within the requested and maximum
 * texture bounds.
 */
package com.mivorio.dev162819.app334062;

import android.graphics.BitmapFactory;

public final class BitmapSizes {
	
	static int maxTextureWidth;
	static int maxTextureHeight;

	/**
	 * Doubles inSampleSize until both integer-divided sides fit; for a 3000x2000 image and a
	 * 1000x1000 request it tries 1, then 2 (1500 wide is too big), then returns 4.
	 */
	static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // A stored maximum of 0 or less counts as unset and falls back to 1024.
        final int textureWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024;
        final int textureHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;
        
        // The request is clamped only when the texture limit is below 1024; larger limits leave
        // the request unchanged.
        if (1024 > textureWidth) reqWidth = textureWidth;
        if (1024 > textureHeight) reqHeight = textureHeight;
        
        if (height > reqHeight || width > reqWidth) {
            while ((height / inSampleSize) > reqHeight
                    || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }	
}
