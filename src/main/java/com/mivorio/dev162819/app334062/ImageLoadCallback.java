/*
 * Delivers a loaded icon to an ImageView held by a soft reference, but only if the view's tag is
 * still the Integer given as tagId. A reused view whose tag has changed keeps its current image.
 * The tag is cleared on delivery, so a second delivery for the same id is ignored.
 */
package com.mivorio.dev162819.app334062;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageLoadCallback implements DrawableCallback {
	private final SoftReference<ImageView> viewRef;
	private final int tagId;
	
	public ImageLoadCallback(ImageView imageView, int tagId) {
		viewRef = new SoftReference<ImageView>(imageView);
		this.tagId = tagId;
	}
	
	@Override
	public final void onIconLoaded(Drawable icon) {
		
		ImageView image = viewRef.get();
		
		if (image != null) {
			Object tag = image.getTag();
			if (tag != null && tag instanceof Integer) {
				Integer tagObj = (Integer)tag;
				
				if (tagObj.intValue() == tagId) {
					image.setTag(null);

					image.setImageDrawable(icon);
				}
			}
		}
	}
}
