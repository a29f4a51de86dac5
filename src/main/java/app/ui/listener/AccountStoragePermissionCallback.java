/*
 * Handles the answer to a storage permission request on the account screen. A denial shows a
 * toast, and a grant opens the image picker.
 */
package app.ui.listener;

import com.zaldavan.video.ui.activity.AccountInfoActivity;

import io.reactivex.functions.Consumer;

import ys.lkvideo.lkxd.R;

public class AccountStoragePermissionCallback implements Consumer<Boolean> {

    public final AccountInfoActivity activity;

    public AccountStoragePermissionCallback(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // The Boolean is unboxed here, so it must not be null.
        if (!granted) {
            AccountInfoActivity.showToastOn(activity, activity.getString(R.string.permission_storage_denied));
        } else {
            AccountInfoActivity.startPickImage(activity);
        }
    }

}
