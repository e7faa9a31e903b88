/*
 * Renders the share targets as two buttons and a lazily built ListPopupWindow, all fed by one
 * ChooserAdapter. The constructor routes clicks, long clicks, popup item clicks and popup
 * dismissal through a single ChooserActionListener. Adapter changes reach a ChooserUpdateObserver.
 * The data model is observed by ChooserDataObserver only while the view is attached. showPopup
 * sets the adapter's options before it measures and shows the popup, and it installs a global
 * layout listener that dismissPopup removes again.
 */
package com.mivorio.dev162819.app334062;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.os.Build;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import com.actionbarsherlock.view.ActionProvider;

/**
 * The Share item's action view: a button that shares with the default activity (long press picks
 * another default) and an expand button that lists the other activities in a popup.
 */
public class ActivityChooserView extends LinearLayout {
    /**
     * True from API level 11 (Honeycomb) on.
     */
    static final boolean isActivatedSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    final Context context;
    final ChooserAdapter adapter;
    final DataSetObserver modelDataSetObserver;
    final ImageButton defaultActivityButton;
    final ImageButton expandButton;
    /**
     * When true, showPopup lists the default activity as well and tells the adapter that a default
     * is being chosen.
     */
    boolean selectingDefault;
    int initialActivityCount = 4;
    PopupWindow.OnDismissListener onDismissListener;
    /**
     * Set by ShareActionProvider.onCreateActionView. It may be null, so showPopup checks it before
     * reporting that the sub UI is visible.
     */
    ActionProvider actionProvider;

    private final ChooserActionListener actionListener;
    private final ChooserLayoutListener layoutListener;
    /**
     * Null until getListPopup first runs, and reused after that.
     */
    private ListPopupWindow listPopup;

    public ActivityChooserView(Context context) {
        super(context);
        this.context = context;
        actionListener = new ChooserActionListener(this);
        layoutListener = new ChooserLayoutListener(this);
        modelDataSetObserver = new ChooserDataObserver(this);

        expandButton = new ImageButton(context);
        expandButton.setImageResource(R.drawable.abs__ic_menu_share_holo_light);
        expandButton.setOnClickListener(actionListener);
        addView(expandButton);

        defaultActivityButton = new ImageButton(context);
        defaultActivityButton.setOnClickListener(actionListener);
        defaultActivityButton.setOnLongClickListener(actionListener);
        addView(defaultActivityButton);

        adapter = new ChooserAdapter(this);
        adapter.registerDataSetObserver(new ChooserUpdateObserver(this));
    }

    /**
     * The first call builds the window once: it is anchored to this view, is modal, and reports
     * item clicks and dismissal to actionListener. Later calls return that same window.
     */
    ListPopupWindow getListPopup() {
        if (listPopup == null) {
            listPopup = new ListPopupWindow(context);
            listPopup.setAdapter(adapter);
            listPopup.setAnchorView(this);
            listPopup.setModal(true);
            listPopup.setOnItemClickListener(actionListener);
            listPopup.setOnDismissListener(actionListener);
        }
        return listPopup;
    }

    boolean isShowingPopup() {
        return listPopup != null && listPopup.isShowing();
    }

    /**
     * Does nothing unless the popup is showing. When it is, it also takes off the layout listener
     * that showPopup added.
     */
    void dismissPopup() {
        if (isShowingPopup()) {
            listPopup.dismiss();
            getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // DataSetObservable throws IllegalStateException for an observer that is already
        // registered, so repeated attaches are tolerated. The model must already be set on the
        // adapter by this point, or nothing is observed.
        if (adapter.getDataModel() != null) {
            try {
                adapter.getDataModel().registerObserver(modelDataSetObserver);
            } catch (IllegalStateException alreadyRegistered) {
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter.getDataModel() != null) {
            try {
                // Unregistering an observer that is not registered throws IllegalStateException,
                // which is ignored here.
                adapter.getDataModel().unregisterObserver(modelDataSetObserver);
            } catch (IllegalStateException notRegistered) {
            }
        }
        // Closes the popup so that it does not outlive its anchor view.
        dismissPopup();
    }

    /**
     * Shows the popup list with at most maxCount activities, and the "See all" footer when there
     * are more. Outside default selection the default activity, which has its own button, is left
     * out.
     */
    static void showPopup(ActivityChooserView view, int maxCount) {
        ChooserAdapter adapter = view.adapter;
        boolean hideDefault = !view.selectingDefault && adapter.getDefaultActivity() != null;
        adapter.setShowDefaultAction(!hideDefault, view.selectingDefault);
        // For example, take five activities with a default while selectingDefault is false:
        // hideDefault is true and listed is 4. With maxCount 4 there is no footer, and with
        // maxCount 3 the footer is shown.
        int listed = adapter.getActivityCount() - (hideDefault ? 1 : 0);
        adapter.setShowFooter(listed > maxCount);
        adapter.setMaxActivityCount(maxCount);

        // The popup may have been dismissed from outside, leaving the listener in place.
        view.getViewTreeObserver().removeGlobalOnLayoutListener(view.layoutListener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(view.layoutListener);
        ListPopupWindow popup = view.getListPopup();
        // The width is measured only after the adapter options above are set, because they decide
        // which rows exist.
        popup.setContentWidth(adapter.measureContentWidth());
        popup.show();
        if (view.actionProvider != null) {
            view.actionProvider.subUiVisibilityChanged(true);
        }
    }

    // The default button shows the default activity's icon, and is hidden when there is none.
    static void updateAppearance(ActivityChooserView view) {
        // With no activities the expand button is disabled, yet it stays visible.
        view.expandButton.setEnabled(view.adapter.getActivityCount() > 0);
        ResolveInfo defaultActivity = view.adapter.getDefaultActivity();
        if (defaultActivity != null) {
            view.defaultActivityButton.setImageDrawable(defaultActivity.loadIcon(view.context.getPackageManager()));
            view.defaultActivityButton.setVisibility(VISIBLE);
        } else {
            view.defaultActivityButton.setVisibility(GONE);
        }
    }
}
