package app.ui.listener;

import com.zaldavan.video.ui.activity.AccountInfoActivity;

import g.a.d.g_2;

import ys.lkvideo.lkxd.R;

public class AccountStoragePermissionCallback implements g_2<Boolean> {

    public final AccountInfoActivity activity;

    public AccountStoragePermissionCallback(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (!granted) {
            AccountInfoActivity.showToastFor(activity, activity.getString(R.string.permission_storage_denied));
        } else {
            AccountInfoActivity.openImagePicker(activity);
        }
    }

}
