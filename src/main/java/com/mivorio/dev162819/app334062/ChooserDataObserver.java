/*
 * Relays model changes and invalidations to the chooser's adapter, so the popup list refreshes
 * whenever the ChooserModel reports them.
 */
package com.mivorio.dev162819.app334062;

import android.database.DataSetObserver;

final class ChooserDataObserver extends DataSetObserver {
    final ActivityChooserView chooser;

    ChooserDataObserver(ActivityChooserView view) {
        super();
        this.chooser = view;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.chooser.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        super.onInvalidated();
        this.chooser.adapter.notifyDataSetInvalidated();
    }
}
