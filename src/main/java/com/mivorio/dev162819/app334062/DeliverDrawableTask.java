/*
 * Runnable that LoadWorker posts to the main handler after decoding a fresh icon. It delivers the
 * drawable captured at construction, so the cache is not consulted; a null callback means nothing
 * is delivered.
 */
package com.mivorio.dev162819.app334062;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable {
	final LoadRequest request;
	final Drawable drawable;
	final LoadWorker worker;
	
	DeliverDrawableTask(LoadWorker worker, LoadRequest loadRequest, Drawable newDrawable) {
		this.worker = worker;
		request = loadRequest;
		drawable = newDrawable;
	}

	@Override
	public final void run() {
		if (request.callback != null) {
			request.callback.onIconLoaded(drawable);
		}
	}
}
