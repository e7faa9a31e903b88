/*
 * Refreshes the chooser through updateAppearance each time the observed data set changes;
 * invalidation keeps DataSetObserver's default behaviour.
 */
package com.mivorio.dev162819.app334062;

import android.database.DataSetObserver;

final class ChooserUpdateObserver extends DataSetObserver {
    final ActivityChooserView chooser;

    ChooserUpdateObserver(ActivityChooserView view) {
        super();
        this.chooser = view;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        ActivityChooserView.updateAppearance(this.chooser);
    }
}
