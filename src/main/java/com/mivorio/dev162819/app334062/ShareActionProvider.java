/*
 * Builds an ACTION_SEND text/plain intent that carries share_text, and a ChooserModel of the
 * activities that resolve it. That one model feeds both the ActivityChooserView action view and
 * the overflow submenu. visibilityChecker is the same object as the model.
 */
package com.mivorio.dev162819.app334062;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The Share item's provider: an ActivityChooserView in the action bar, or a submenu of the share
 * targets in the overflow. Shares R.string.share_text as plain text.
 */
public class ShareActionProvider extends ActionProvider {
    final Context context;
    final ChooserModel shareConfig;
    final ShareVisibilityChecker visibilityChecker;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
        Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
        shareConfig = new ChooserModel(context, shareIntent);
        // The model counts as visible when at least one activity resolves the share intent.
        visibilityChecker = shareConfig;
    }

    @Override
    public View onCreateActionView() {
        ActivityChooserView view = new ActivityChooserView(context);
        view.actionProvider = this;
        // The model is set before the view is attached, so onAttachedToWindow finds it and
        // registers its observer.
        view.adapter.setDataModel(shareConfig);
        return view;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    // Each item's id is its index in the model.
    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Clearing first means that preparing the submenu again does not duplicate items.
        subMenu.clear();
        PackageManager packageManager = context.getPackageManager();
        ShareItemClickListener listener = new ShareItemClickListener(this);
        for (int i = 0; i < shareConfig.getActivityCount(); i++) {
            ResolveInfo activity = shareConfig.getActivity(i);
            // The order is also i, so the items keep the model's order with the default first.
            subMenu.add(0, i, i, activity.loadLabel(packageManager))
                    .setIcon(activity.loadIcon(packageManager))
                    .setOnMenuItemClickListener(listener);
        }
    }
}
