/*
 * Animation listener that hides the given SlidingPanel by setting it to View.GONE when its
 * animation ends; start and repeat events are ignored.
 */
package com.mivorio.dev162819.app334062;

import android.view.View;
import android.view.animation.Animation;

final class PanelAnimationListener implements Animation.AnimationListener {

	final SlidingPanel panel;
	
	PanelAnimationListener(SlidingPanel panelRef) {
		panel = panelRef;
	}
	
	/**
	 * Hiding only at the end lets the whole animation play on a visible panel before the panel is
	 * removed from layout.
	 */
	@Override
	public void onAnimationEnd(final Animation animation) {
		panel.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(final Animation animation) {
		
	}

	@Override
	public void onAnimationStart(final Animation animation) {
				
	}
	
}
