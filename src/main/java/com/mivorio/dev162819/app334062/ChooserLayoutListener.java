/*
 * Keeps an open chooser popup in step with layout passes. Once the chooser is no longer shown, the
 * popup is dismissed. Otherwise show() is called again and the action provider is told its sub-UI
 * is visible. Nothing happens while no popup is showing.
 */
package com.mivorio.dev162819.app334062;

import android.view.ViewTreeObserver;

final class ChooserLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ActivityChooserView chooser;

    ChooserLayoutListener(ActivityChooserView view) {
        this.chooser = view;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.chooser.isShowingPopup()) {
            if (!this.chooser.isShown()) {
                this.chooser.getListPopup().dismiss();
            } else {
                this.chooser.getListPopup().show();
                if (this.chooser.actionProvider != null) {
                    this.chooser.actionProvider.subUiVisibilityChanged(true);
                }
            }
        }
    }
}
