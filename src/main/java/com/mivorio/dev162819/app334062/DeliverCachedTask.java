/*
 * Runnable that LoadWorker posts to the main handler when a request's icon is already cached. On
 * run it reads the icon from the cache again and hands it to the callback, skipping delivery if
 * the callback is null or the entry is gone.
 */
package com.mivorio.dev162819.app334062;

import android.graphics.drawable.Drawable;

final class DeliverCachedTask implements Runnable {
	final LoadRequest request;
	final LoadWorker worker;
	
	DeliverCachedTask(LoadWorker worker, LoadRequest currentRequest) {
		this.worker = worker;
		request = currentRequest;
	}

	@Override
	public void run() {
		if (request.callback != null) {
			
			Drawable cached = worker.owner.cache.getIcon(request.iconId);
			
			if (cached != null) {
				request.callback.onIconLoaded(cached);
			}
		}
	}
}
