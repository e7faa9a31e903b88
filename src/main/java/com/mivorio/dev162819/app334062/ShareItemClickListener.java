/*
 * Menu click listener that asks the provider's share configuration for an intent matching the
 * clicked item's id and starts it from the provider's context.
 */
package com.mivorio.dev162819.app334062;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {

	final ShareActionProvider provider;
	
	ShareItemClickListener(ShareActionProvider prov)
	{
		provider = prov;
	}
	
	@Override
	public boolean onMenuItemClick(final MenuItem item) {

		final Intent intent = provider.shareConfig.intentForActivity(item.getItemId());
		
		if (intent != null) {
			provider.context.startActivity(intent);
		}
		// Returns true even when no intent was found, so the click always counts as handled.
		return true;
	}

	
}
