/*
 * Finishes every live activity of one class, matching by class name, through ActivityStack.
 */
package app.common.util;

import android.app.Activity;

import java.util.ArrayList;

import app.util.core.ActivityLifecycleTracker;

public class NavigationUtils {

    /**
     * Finishes every live activity whose class has the given name.
     */
    public static void finishActivities(String className) {
        // Loops over a copy because ActivityStack.finishActivity removes each match from the
        // tracked list while the loop is still running.
        for (Activity activity : new ArrayList<>(ActivityLifecycleTracker.getInstance().activities)) {
            if (activity.getClass().getName().equals(className)) {
                ActivityStack.finishActivity(activity);
            }
        }
    }
}
