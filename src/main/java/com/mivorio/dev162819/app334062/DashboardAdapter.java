/*
 * Fills dashboard list rows from the activity_titles and activity_subtitles string arrays, one row
 * per title. Each row's views are found once and cached in a ViewHolder stored as the row's tag,
 * so recycled rows skip the lookups. Thumbnails are looked up by position in the IconLoader cache;
 * on a miss, a LoadRequest carrying an ImageLoadCallback is added to the loader's pending queue,
 * and the loader's worker thread is started or replaced as needed.
 */
package com.mivorio.dev162819.app334062;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter {

	private final Context context;
	protected final LayoutInflater inflater;
	
	// Current resource being used
	private TypedArray typedArray = null;
	private IconLoader imageLoader = null;
	private Bitmap placeholderBitmap = null;
	
	// Arrays of the titles/subtitles for each icon
	private String[] titles;
	private String[] subtitles;	
	
	private int secondaryColor;

	// These can be changed in subclasses as necessary.
	protected int rowLayoutId = R.layout.mivorio_dashboard_list_row;
	protected int thumbnailId =R.id.dashboard_thumbnail;
	protected int titleId =R.id.dashboard_title;
	protected int subtitleId =R.id.dashboard_subtitle;
	
	/**
	 * Titles, subtitles and the icon loader are set up only when the context supplies Resources.
	 */
	public DashboardAdapter(Context ctx)
	{
		context = ctx;
		inflater = LayoutInflater.from(ctx);
		final Resources resources = ctx.getResources();
		
		if (null != resources) {
			titles = resources.getStringArray(R.array.activity_titles);
			subtitles = resources.getStringArray(R.array.activity_subtitles);
			imageLoader = new IconLoader(new LruIconCache(context), context);
			try {
				secondaryColor = resources.getColor(R.color.secondary_color);
			} catch (Resources.NotFoundException cne) {
				// The same fallback colour is used whether the colour resource is missing or there
				// are no Resources at all.
				secondaryColor = 0xFF0084C1;
			}
		} else {
			secondaryColor = 0xFF0084C1;
		}
	}
	
	/**
	 * Recycles the typed array if one is held and asks the icon loader to recycle its array;
	 * either step is skipped when its object is null.
	 */
	public final void release() {
		if (typedArray != null) {
			typedArray.recycle();
		}
		if (imageLoader != null) {
			imageLoader.recycleArray();
		}
	}
	
	/**
	 * Returns without effect when the context or the icon loader is null; otherwise icons are
	 * reloaded from the new context's Resources.
	 */
	public final void updateResources(Context ctx) {
		if (ctx == null || imageLoader == null) {
			return;
		}
		
		final Resources r = ctx.getResources();
		if (r != null) {
			imageLoader.reloadIcons(r);
		}
	}
	
	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	/**
	 * Ids equal positions, which matches the true returned by hasStableIds below.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Reuses convertView when given and inflates a new row only when it is null; the row is
	 * returned with the holder's views updated for this position.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		
		if (convertView == null) {
			
			// attachToRoot is false because the list adds the row to its parent itself.
			convertView = inflater.inflate(rowLayoutId, parent, false);
			
			if (convertView != null) {
				holder = new ViewHolder();
				holder.titleView = convertView.findViewById(titleId);
				holder.subtitleView = convertView.findViewById(subtitleId);
				holder.thumbnailView = convertView.findViewById(thumbnailId);
				
				convertView.setTag(holder);
			}
		}

		if (convertView != null)
		{
			holder = (ViewHolder)convertView.getTag();
			
			// A row without a ViewHolder tag is returned unchanged, with no text or image set.
			if (holder == null) {
				return convertView;
			}

			if (holder.thumbnailView != null) {
				ImageLoadCallback callback = new ImageLoadCallback(holder.thumbnailView, position);
				// The thumbnail is tagged with its position while a load may be pending; the tag
				// is cleared further down when a cached icon is shown at once.
				holder.thumbnailView.setTag(position);
				IconLoader loader = imageLoader;
				Drawable drawable = null;
				if (loader.cache.hasIcon(position)) {
					drawable = loader.cache.getIcon(position);
				}
				if (drawable == null) {
					// Not cached yet: queue a load request and make sure the worker thread is running
					LoadRequest request = new LoadRequest(loader);
					request.iconId = position;
					request.callback = callback;
					loader.pendingQueue.add(request);
					// A Thread can be started only once, so a NEW thread is started, a TERMINATED
					// one is replaced by a fresh thread around the same worker, and a thread in
					// any other state is left as it is.
					if (loader.workerThread.getState() == Thread.State.NEW) {
						loader.workerThread.start();
					} else if (loader.workerThread.getState() == Thread.State.TERMINATED) {
						loader.workerThread = new Thread(loader.worker);
						loader.workerThread.start();
					}
				}
				if (drawable != null) {
					holder.thumbnailView.setImageDrawable(drawable);
					holder.thumbnailView.setTag(null);
				} else {
					// Clears any icon left over from a recycled row until the queued load delivers
					// one.
					holder.thumbnailView.setImageBitmap(null);
				}
			}
			
			if (holder.subtitleView != null) {
				String subtitle = subtitles[position];
				holder.subtitleView.setText(subtitle);
				// Visibility is set in both branches because a recycled row may have been hidden
				// for an earlier empty subtitle.
				if (subtitle.equals("")) {
					holder.subtitleView.setVisibility(View.GONE);
				} else {
					holder.subtitleView.setVisibility(View.VISIBLE);
				}
			}			
			if (holder.titleView != null) {
				holder.titleView.setText(titles[position]);
			}
		}
		return convertView;
	}
	
	@Override
	public boolean hasStableIds() {
		return true;
	}
}
