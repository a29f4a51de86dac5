package app.ui.listener;

import com.zaldavan.video.ui.activity.SplashActivity;

import g.a.d.g_2;

import ys.lkvideo.lkxd.R;

public class SplashPermissionCallback implements g_2<Boolean> {

    public final SplashActivity activity;

    public SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (!granted) {
            SplashActivity.showToast(activity, activity.getString(R.string.permission_storage_denied));
            activity.finish();
        } else {
            activity.presenter.loadSplashData();
        }
    }
}
