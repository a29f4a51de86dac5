package app.permission.helper;

import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * Runtime permissions through RxPermissions (app.permission.runtime.PermissionRequester is the
 * same class under its other name).
 */
public class PermissionHelper {

    public final RxPermissions rxPermissions;

    public PermissionHelper(FragmentActivity activity) {
        rxPermissions = new RxPermissions(activity);
    }

    /**
     * Emits true once every permission is granted, false if any is denied.
     */
    public Observable<Boolean> request(String... permissions) {
        return rxPermissions.request(permissions);
    }
}
