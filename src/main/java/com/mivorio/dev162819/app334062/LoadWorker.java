/*
 * Drains IconLoader's pending queue on the loader's worker thread. A request is answered from the
 * cache when possible; otherwise its icon is taken from the loader's TypedArray, cached and
 * delivered. Results reach callbacks only through tasks posted to the main handler. Requests that
 * fail any check are dropped without a callback.
 */
package com.mivorio.dev162819.app334062;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoadWorker implements Runnable {
	final IconLoader owner;
	
	LoadWorker(IconLoader owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run()
	{
		// Locks on the worker, not on pendingQueue, so this only excludes other code that also
		// synchronizes on this worker.
		synchronized (this) {
			while (owner.pendingQueue.size() > 0) {
				// Removes from the front, so requests are served in the order they were queued.
				LoadRequest currentRequest = owner.pendingQueue.remove(0);
				if (currentRequest == null) {
					continue;
				}
				
				if (owner.cache.hasIcon(currentRequest.iconId))
				{
					// make sure the cached icon is still there
					Drawable cached = owner.cache.getIcon(currentRequest.iconId);
					if (cached != null) {
						owner.mainHandler.post(new DeliverCachedTask(this, currentRequest));
						continue;
					}
				}
				
				Context ctx = null;
				
				if (owner.contextRef != null) {
					ctx = owner.contextRef.get();
				}

				TypedArray resArray = null;
				
				if (owner.arrayRef != null) {
					resArray = owner.arrayRef.get();
				}
				
				// The array is held weakly; if it has been collected, it is obtained again through
				// reloadIcons, which first recycles whatever the old reference still returns.
				if (resArray == null && ctx != null) {
					Resources res = ctx.getResources();
					owner.reloadIcons(res);
					
					if (owner.arrayRef != null) {
						resArray = owner.arrayRef.get();
					}
				}				

				// The id must be non-negative, below 16777215 and below the array length. With a
				// 10-entry array, for example, id 9 loads and id 10 is dropped.
				if (ctx != null && resArray != null && currentRequest != null &&
						currentRequest.iconId >= 0 && currentRequest.iconId < 16777215 &&
						currentRequest.iconId < resArray.length()) {
					Drawable result = null;
					// A missing resource leaves result null, so only this request is dropped and
					// the rest of the queue is still drained.
					try {
						result = resArray.getDrawable(currentRequest.iconId);
					}
					catch (Resources.NotFoundException nfe) {
						
					}
					
					if (result != null) {
						owner.cache.putIcon(currentRequest.iconId, result);
						owner.mainHandler.post(new DeliverDrawableTask(this, currentRequest, result));
					}
				}
			}
		}
	}
}
