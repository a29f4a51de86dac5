package app.common.util;

import android.app.Activity;

import java.util.List;

import app.util.core.ActivityLifecycleTracker;

/**
 * Reads and trims the stack of live activities that ActivityLifecycleTracker keeps.
 */
public class ActivityStack {

    /**
     * The newest live activity, or null when none is left.
     */
    public static Activity getTopActivity() {
        List<Activity> activities = ActivityLifecycleTracker.getInstance().activities;
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Takes the activity off the stack at once (its onDestroy comes later) and finishes it.
     */
    public static void finishActivity(Activity activity) {
        ActivityLifecycleTracker.getInstance().activities.remove(activity);
        activity.finish();
    }
}
