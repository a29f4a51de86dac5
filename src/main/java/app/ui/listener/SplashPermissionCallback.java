/*
 * Acts on the storage permission answer at startup. A denial shows a message and closes the splash
 * screen, while a grant asks the presenter to load the start advert.
 */
package app.ui.listener;

import com.zaldavan.video.ui.activity.SplashActivity;

import io.reactivex.functions.Consumer;

import ys.lkvideo.lkxd.R;

public class SplashPermissionCallback implements Consumer<Boolean> {

    public final SplashActivity activity;

    public SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // A denial finishes the splash, so startup goes no further without storage access.
        if (!granted) {
            SplashActivity.showMessage(activity, activity.getString(R.string.permission_storage_denied));
            activity.finish();
        } else {
            activity.presenter.loadStartAd();
        }
    }
}
