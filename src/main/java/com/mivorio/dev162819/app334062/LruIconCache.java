package com.mivorio.dev162819.app334062;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Icon cache implementation using Picasso LRU cache to store and reconstruct
 * icons from the cache.
 *
 */
public final class LruIconCache implements IconCache {
	
	// The Picasso LRU cache
	private final LruCache cache;
	
	// The context used by this LRU
	private WeakReference<Context> contextRef = null;
	
	/**
	 * Construct an LRU icon cache based on default Picasso LRU behavior
	 * and the context passed in parameter list.
	 * 
	 * @param ctx
	 * 		The context to use with this LRU cache
	 */
	public LruIconCache(Context ctx) {
		cache = new LruCache(ctx);
		contextRef = new WeakReference<Context>(ctx);
	}
	
	@Override
	public final Drawable getIcon(int iconId) {
		// The key is the icon ID as a decimal string; for example, 12 becomes "12".
		Bitmap bitmap = cache.get(Integer.toString(iconId));
		Context ctx = null;
		Resources res = null;
		
		if ((contextRef != null) && ((ctx = contextRef.get()) != null)) {
			res = ctx.getResources();
		}
		
		Drawable result = null;
		
		// Returns null if the bitmap is missing or the context has been collected, even when the
		// cache holds the icon.
		if (bitmap != null && res != null) {
			result = new BitmapDrawable(res, bitmap);
		}
		
		return result;
	}
	
	@Override
	public final void putIcon(int iconId, Drawable newIcon) {
		Bitmap bitmap;
		
		if (newIcon instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable)newIcon;
			bitmap = bitmapDrawable.getBitmap();
		} else {
			// Other drawables are drawn into a new ARGB bitmap. A width or height of 0 or less
			// becomes 1, so an icon with no intrinsic size gives a 1x1 bitmap.
			int width = newIcon.getIntrinsicWidth();
			width = width <= 0 ? 1 : width;
			
			int height = newIcon.getIntrinsicHeight();
			height = height <= 0 ? 1 : height;
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			newIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			newIcon.draw(canvas);
		}
		
		if (bitmap != null) {
			cache.set(Integer.toString(iconId), bitmap);
		}
	}
	
	@Override
	public final boolean hasIcon(int iconId) {
		// Checks only the cache, so true does not guarantee that getIcon returns a drawable.
		return cache.get(Integer.toString(iconId)) != null;
	}
}
