/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a Parcel and allocates SavedState
 * arrays of the requested size.
 */
package com.mivorio.dev162819.app334062;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelSavedStateCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(final Parcel p) {
		
		return new SlidingPanel.SavedState(p);
	}

	@Override
	public final Object[] newArray(final int size) {
		
		return new SlidingPanel.SavedState[size];
	}
}
