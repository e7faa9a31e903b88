package com.mivorio.dev162819.app334062;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads icons from the icon resource array on a background thread.
 */
public final class IconLoader {
	// reference to the icon cache we want to use
	final IconCache cache;
	
	// the handler to post completion notices back to the UI thread
	final Handler mainHandler = new Handler();
	
	// the queue of requests that need to be processed
	final ArrayList<LoadRequest> pendingQueue;
	
	// the queue "worker"
	final LoadWorker worker;
	
	WeakReference<Context> contextRef = null;
	
	/**
	 * Both references are weak, so the context and the array can be collected, and any reader must
	 * handle null.
	 */
	WeakReference<TypedArray> arrayRef = null;
	
	private int iconArrayId = 0;
	
	// the thread to process the queue on a background thread
	Thread workerThread;
	
	/**
	 * Recycles the array only if it can still be reached; arrayRef itself stays as it is.
	 */
	public final void recycleArray()
	{
		if (arrayRef != null) {
			TypedArray array = arrayRef.get();
			if (array != null) {
				array.recycle();
			}
		}
	}
	
	public final void reloadIcons(Resources resources)
	{
		// The old array is recycled before a new one takes its place in arrayRef.
		recycleArray();
		
		if (resources != null) {
			TypedArray icon_array = resources.obtainTypedArray(iconArrayId);
			arrayRef = new WeakReference<TypedArray>(icon_array);
		}
	}
	
	IconLoader(IconCache cache, Context context) {
		this.worker = new LoadWorker(this);
		this.cache = cache;
		this.pendingQueue = new ArrayList<LoadRequest>();
		workerThread = null;
		
		iconArrayId = R.array.activity_icons;
		
		contextRef = new WeakReference<Context>(context);
		
		Resources res = context.getResources();
		
		if (res != null) {
			arrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(R.array.activity_icons));
		}
		
		// The thread is created here but is not started.
		workerThread = new Thread(worker);
	}
}
