package com.mivorio.dev162819.app334062;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that can take a share intent, the first being the default. Observers are told
 * when the default changes.
 */
final class ChooserModel extends DataSetObservable implements ShareVisibilityChecker {
    private final Intent intent;
    private final List<ResolveInfo> activities;

    ChooserModel(Context context, Intent intent) {
        this.intent = intent;
        this.activities = new ArrayList<ResolveInfo>(context.getPackageManager().queryIntentActivities(intent, 0));
    }

    int getActivityCount() {
        return activities.size();
    }

    ResolveInfo getActivity(int index) {
        return activities.get(index);
    }

    int getActivityIndex(ResolveInfo activity) {
        return activities.indexOf(activity);
    }

    ResolveInfo getDefaultActivity() {
        return activities.isEmpty() ? null : activities.get(0);
    }

    // A copy of the share intent aimed at the activity, or null for an index outside the list.
    Intent intentForActivity(int index) {
        if (index < 0 || index >= activities.size()) {
            return null;
        }
        ActivityInfo info = activities.get(index).activityInfo;
        return new Intent(intent).setComponent(new ComponentName(info.packageName, info.name));
    }

    void setDefaultActivity(int index) {
        activities.add(0, activities.remove(index));
        notifyChanged();
    }

    @Override
    public boolean isVisible() {
        return !activities.isEmpty();
    }
}
