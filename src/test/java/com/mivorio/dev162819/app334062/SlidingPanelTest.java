/*
 * Tests that SlidingPanel becomes GONE only after its slide-out animation finishes, and that its
 * visibility survives being saved, written to a Parcel and restored into a new panel.
 */
package com.mivorio.dev162819.app334062;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {
    @Test
    public void slidOutPanelIsGoneOnceItsAnimationEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidingPanel panel = new SlidingPanel(activity);
        activity.setContentView(panel);

        panel.slideOut();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Advancing the main looper by one second lets the animation complete; before that the
        // panel must stay visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void panelStateSurvivesSaveAndRestoreThroughAParcel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidingPanel hidden = new SlidingPanel(activity);
        hidden.setVisibility(View.GONE);

        Parcel parcel = Parcel.obtain();
        hidden.onSaveInstanceState().writeToParcel(parcel, 0);
        // Rewinds the parcel before reading, then rebuilds the state through SavedState.CREATOR,
        // the same path used when restoring from a parcel.
        parcel.setDataPosition(0);
        Parcelable restoredState = (Parcelable) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        SlidingPanel restored = new SlidingPanel(activity);
        restored.onRestoreInstanceState(restoredState);
        assertEquals(View.GONE, restored.getVisibility());
    }
}
