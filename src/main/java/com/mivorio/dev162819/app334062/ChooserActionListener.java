/*
 * Handles clicks, long clicks, list item clicks and popup dismissal for an ActivityChooserView,
 * reading and writing the chooser's fields directly. The default button launches the default
 * activity, and a long press on it switches to choosing a new default. The expand button opens the
 * list in normal mode. A list pick then starts an activity or records a new default, depending on
 * selectingDefault.
 */
package com.mivorio.dev162819.app334062;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

final class ChooserActionListener implements View.OnClickListener, View.OnLongClickListener,
        AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    final ActivityChooserView chooser;

    ChooserActionListener(ActivityChooserView view) {
        this.chooser = view;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses the popup before launching; the default activity's intent is looked up by its
        // model index and skipped when null.
        if (view == this.chooser.defaultActivityButton) {
            this.chooser.dismissPopup();
            ResolveInfo defaultActivity = this.chooser.adapter.getDefaultActivity();
            int index = this.chooser.adapter.getDataModel().getActivityIndex(defaultActivity);
            Intent intent = this.chooser.adapter.getDataModel().intentForActivity(index);
            if (intent != null) {
                this.chooser.context.startActivity(intent);
            }
        } else {
            // Any view other than the two buttons is rejected with an exception.
            if (view != this.chooser.expandButton) {
                throw new IllegalArgumentException();
            }

            // Clearing selectingDefault makes a later item pick start an activity rather than
            // change the default.
            this.chooser.selectingDefault = false;
            ActivityChooserView.showPopup(this.chooser, this.chooser.initialActivityCount);
        }

    }

    @Override
    public final void onDismiss() {
        if (this.chooser.onDismissListener != null) {
            this.chooser.onDismissListener.onDismiss();
        }

        // Tells the action provider its sub-UI is hidden, the counterpart of the true sent when
        // the popup is shown.
        if (this.chooser.actionProvider != null) {
            this.chooser.actionProvider.subUiVisibilityChanged(false);
        }

    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (parent.getAdapter().getItemViewType(position)) {
            case 0:
                this.chooser.dismissPopup();
                if (this.chooser.selectingDefault) {
                    // Position 0 leaves the model unchanged; any later position becomes the new
                    // default.
                    if (position > 0) {
                        this.chooser.adapter.getDataModel().setDefaultActivity(position);
                    }

                    return;
                }

                // Without the default entry in the list, positions are shifted by one.
                int index = !this.chooser.adapter.isShowDefaultAction() ? position + 1 : position;
                Intent intent = this.chooser.adapter.getDataModel().intentForActivity(index);
                if (intent != null) {
                    this.chooser.context.startActivity(intent);
                }
                return;
            case 1:
                // The footer row reopens the popup with no activity limit.
                ActivityChooserView.showPopup(this.chooser, Integer.MAX_VALUE);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        if (view != this.chooser.defaultActivityButton) {
            throw new IllegalArgumentException();
        } else {
            // With an empty list no selection mode starts, but the long click is still consumed by
            // returning true.
            if (this.chooser.adapter.getCount() > 0) {
                this.chooser.selectingDefault = true;
                ActivityChooserView.showPopup(this.chooser, this.chooser.initialActivityCount);
            }

            return true;
        }
    }
}
