/*
 * Condition that reports the provider's visibility checker result, and reports false whenever the
 * provider has no checker set.
 */
package com.mivorio.dev162819.app334062;

final class ShareProviderVisibility implements Condition {
	
	final ShareActionProvider provider;
	
	ShareProviderVisibility(ShareActionProvider prov) {
		provider = prov;
	}

	@Override
	public final boolean check() {
		boolean v = false;
		if (provider.visibilityChecker != null) {
			v = provider.visibilityChecker.isVisible();
		}
		return v;
	}
}
