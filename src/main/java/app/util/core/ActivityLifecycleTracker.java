package app.util.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities: an activity is pushed when it is created and removed when
 * it is destroyed, so the last entry is the newest one.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityLifecycleTracker instance = new ActivityLifecycleTracker();

    public final List<Activity> activities = new ArrayList<>();

    public static ActivityLifecycleTracker getInstance() {
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
