/*
 * Builds the same rows as DashboardAdapter, then gives each non-null row the holo light list
 * selector background before returning it.
 */
package com.mivorio.dev162819.app334062;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class HighlightedDashboardAdapter extends DashboardAdapter {
	
	public HighlightedDashboardAdapter(Context ctx) {
		super(ctx);
	}

	@Override
	public final View getView(final int position, final View convertView, 
			final ViewGroup parent) {
		final View v = super.getView(position, convertView, parent);
		if (null != v) 
		{
			v.setBackgroundResource(R.drawable.dash_list_selector_holo_light);
		}
		return v;
	}
}
