/*
 * Handles the splash screen's enter action. A logged-in user goes straight to the main screen.
 * Otherwise a guest login starts through the splash presenter, using the app channel.
 */
package app.ui.listener;

import android.view.View;

import com.zaldavan.video.app.AppApplication;
import com.zaldavan.video.ui.MainActivity;
import com.zaldavan.video.ui.activity.SplashActivity;

public class SplashEnterClickListener implements View.OnClickListener {

    /**
     * Only the countdown's activity field is used, as the way to reach the splash screen.
     */
    public final SplashActivity.SplashCountDown countDown;

    public SplashEnterClickListener(SplashActivity.SplashCountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    public void onClick(View v) {
        if (SplashActivity.isLoggedIn(countDown.activity)) {
            MainActivity.start(countDown.activity);
            // Finishing the splash removes it from the back stack once main has started.
            countDown.activity.finish();
        } else {
            countDown.activity.showProgress();
            countDown.activity.presenter.guestLogin(AppApplication.channel);
        }
    }
}
