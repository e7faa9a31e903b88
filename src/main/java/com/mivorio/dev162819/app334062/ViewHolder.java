/*
 * Caches a row's title, subtitle and thumbnail views so DashboardAdapter avoids repeated
 * findViewById calls.
 */
package com.mivorio.dev162819.app334062;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView thumbnailView = null;
	int position = 0;
}
