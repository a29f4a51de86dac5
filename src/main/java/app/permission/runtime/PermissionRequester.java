package app.permission.runtime;

import android.support.v4.app.FragmentActivity;

import app.permission.helper.PermissionHelper;

/**
 * Second name of PermissionHelper.
 */
public class PermissionRequester extends PermissionHelper {

    public PermissionRequester(FragmentActivity activity) {
        super(activity);
    }
}
