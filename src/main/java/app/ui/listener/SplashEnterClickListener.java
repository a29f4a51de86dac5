package app.ui.listener;

import android.view.View;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.ui.MainActivity;
import com.zaldavan.video.ui.activity.SplashActivity;

public class SplashEnterClickListener implements View.OnClickListener {

    public final SplashActivity.SplashCountDown listener;

    public SplashEnterClickListener(SplashActivity.SplashCountDown listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (SplashActivity.isLoggedIn(listener.activity)) {
            MainActivity.start(listener.activity);
            listener.activity.finish();
        } else {
            listener.activity.showProgress();
            listener.activity.presenter.guestLogin(AppApplication.channel);
        }
    }
}
