/*
 * slideOut moves the panel down by its own height in 300 ms. PanelAnimationListener is attached to
 * that animation. Saving stores only whether the panel is VISIBLE, written into SavedState as an
 * int. Restoring passes the super state back first and then sets the panel to VISIBLE or GONE.
 */
package com.mivorio.dev162819.app334062;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides out of view and is GONE once its animation ends. Whether it is shown
 * survives a save and restore.
 */
public class SlidingPanel extends LinearLayout {
    private static final long SLIDE_DURATION = 300;

    public SlidingPanel(Context context) {
        super(context);
    }

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void slideOut() {
        // Only Y moves, from 0 to 1 of the panel's own height, which carries it fully below its
        // start position.
        Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        slide.setDuration(SLIDE_DURATION);
        slide.setAnimationListener(new PanelAnimationListener(this));
        startAnimation(slide);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        // Only VISIBLE counts as shown, so an INVISIBLE panel is restored as GONE.
        state.shown = getVisibility() == View.VISIBLE;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes that the state came from onSaveInstanceState above.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setVisibility(savedState.shown ? View.VISIBLE : View.GONE);
    }

    static class SavedState extends View.BaseSavedState {
        /**
         * Parcelable requires this static CREATOR to rebuild SavedState from a Parcel.
         */
        public static final Parcelable.Creator CREATOR = new SlidingPanelSavedStateCreator();

        boolean shown;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            // This must read in the same order as writeToParcel: the super state first, then the
            // int, where any nonzero value means shown.
            shown = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written after the super state, as 1 for shown and 0 otherwise.
            out.writeInt(shown ? 1 : 0);
        }
    }
}
