/*
 * Supplies the rows of an ActivityChooserView's popup list from a ChooserModel. Rows are
 * activities in model order, capped at maxActivities and followed by an optional footer row; when
 * showDefaultAction is false, the default activity is dropped from the front. setDataModel
 * attaches the model and moves the chooser's data observer between models. Each setter calls
 * notifyDataSetChanged only when its value actually changes.
 */
package com.mivorio.dev162819.app334062;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class ChooserAdapter extends BaseAdapter {
    final ActivityChooserView chooser;
    /**
     * Cap on activity rows, 4 by default; the footer row is not counted against it.
     */
    private int maxActivities;
    private ChooserModel dataModel;
    private boolean showDefaultAction;
    private boolean highlightDefault;
    private boolean showFooter;

    ChooserAdapter(ActivityChooserView view) {
        this.maxActivities = 4;
        this.showDefaultAction = true;
        this.chooser = view;
    }

    // Measures every item without the activity limit and returns the widest one.
    public final int measureContentWidth() {
        // getCount reads the cap, so it is lifted here and restored before returning; an empty
        // list yields a width of 0.
        int oldMaxActivities = this.maxActivities;
        this.maxActivities = Integer.MAX_VALUE;
        // With no constraint, each item reports its natural width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = this.getCount();
        View itemView = null;

        int contentWidth = 0;
        for (int position = 0; position < count; ++position) {
            // Feeding the previous row back as convertView lets getView reuse it instead of
            // inflating a new one each time.
            itemView = this.getView(position, itemView, null);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            contentWidth = Math.max(contentWidth, itemView.getMeasuredWidth());
        }

        this.maxActivities = oldMaxActivities;
        return contentWidth;
    }

    public final void setMaxActivityCount(int maxActivityCount) {
        if (this.maxActivities != maxActivityCount) {
            this.maxActivities = maxActivityCount;
            this.notifyDataSetChanged();
        }
    }

    public final void setDataModel(ChooserModel model) {
        // The old model is read through the chooser's adapter, and the observer is moved only
        // while the chooser is shown; an IllegalStateException from unregistering is ignored.
        ChooserModel oldModel = this.chooser.adapter.dataModel;
        if (oldModel != null && this.chooser.isShown()) {
            try {
                oldModel.unregisterObserver(this.chooser.modelDataSetObserver);
            } catch (IllegalStateException ignored) {
            }
        }

        this.dataModel = model;
        if (model != null && this.chooser.isShown()) {
            model.registerObserver(this.chooser.modelDataSetObserver);
        }

        // Notifies even when the same model is set again.
        this.notifyDataSetChanged();
    }

    public final void setShowFooter(boolean show) {
        if (this.showFooter != show) {
            this.showFooter = show;
            this.notifyDataSetChanged();
        }
    }

    public final void setShowDefaultAction(boolean show, boolean highlight) {
        if (this.showDefaultAction != show || this.highlightDefault != highlight) {
            this.showDefaultAction = show;
            this.highlightDefault = highlight;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Requires a data model; like getCount, it dereferences dataModel without a null check.
     */
    public final ResolveInfo getDefaultActivity() {
        return this.dataModel.getDefaultActivity();
    }

    public final int getActivityCount() {
        return this.dataModel.getActivityCount();
    }

    public final int getMaxActivityCount() {
        return this.maxActivities;
    }

    public final ChooserModel getDataModel() {
        return this.dataModel;
    }

    public final boolean isShowDefaultAction() {
        return this.showDefaultAction;
    }

    @Override
    public final int getCount() {
        // Example: 5 activities with a default, showDefaultAction false and showFooter true give 4
        // after dropping the default, then min(4, 4) = 4, then 5 with the footer.
        int activityCount = this.dataModel.getActivityCount();
        int count = activityCount;
        if (!this.showDefaultAction) {
            if (this.dataModel.getDefaultActivity() != null) {
                count = activityCount - 1;
            }
        }

        count = Math.min(count, this.maxActivities);
        return this.showFooter ? count + 1 : count;
    }

    @Override
    public final Object getItem(int position) {
        switch (this.getItemViewType(position)) {
            case 0:
                // When the default row is hidden, list position 0 maps to model index 1, matching
                // the one-row drop in getCount.
                int index = position;
                if (!this.showDefaultAction) {
                    if (this.dataModel.getDefaultActivity() != null) {
                        index = position + 1;
                    }
                }

                return this.dataModel.getActivity(index);
            case 1:
                return null;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    // Type 1 is the trailing footer item, type 0 an activity.
    @Override
    public final int getItemViewType(int position) {
        return this.showFooter && position == this.getCount() - 1 ? 1 : 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.getItemViewType(position)) {
            case 0:
                View itemView = convertView;
                // A convert view is reused only if its id matches the activity row layout, so a
                // footer view (id 1) is never reused as an activity row.
                if (convertView == null || convertView.getId() != R.id.abs__list_item) {
                    itemView = LayoutInflater.from(this.chooser.getContext())
                            .inflate(R.layout.abs__activity_chooser_view_list_item, parent, false);
                }

                PackageManager packageManager = this.chooser.context.getPackageManager();
                ImageView iconView = itemView.findViewById(R.id.abs__icon);
                ResolveInfo activity = (ResolveInfo) this.getItem(position);
                iconView.setImageDrawable(activity.loadIcon(packageManager));
                ((TextView) itemView.findViewById(R.id.abs__title)).setText(activity.loadLabel(packageManager));
                // Only the first row is drawn as activated, and only when the default is shown and
                // highlighting is on.
                if (ActivityChooserView.isActivatedSupported) {
                    if (this.showDefaultAction && position == 0 && this.highlightDefault) {
                        itemView.setActivated(true);
                    } else {
                        itemView.setActivated(false);
                    }
                }

                return itemView;
            case 1:
                View footerView = convertView;
                // Footer views are tagged with id 1 so they can be recognised and reused on later
                // calls.
                if (convertView != null && convertView.getId() == 1) {
                    return footerView;
                }

                footerView = LayoutInflater.from(this.chooser.getContext())
                        .inflate(R.layout.abs__activity_chooser_view_list_item, parent, false);
                footerView.setId(1);
                ((TextView) footerView.findViewById(R.id.abs__title))
                        .setText(this.chooser.context.getString(R.string.activity_chooser_view_see_all));
                return footerView;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final int getViewTypeCount() {
        return 3;
    }
}
