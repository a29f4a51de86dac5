package app.presenter;

import java.util.TimerTask;

public class SplashTimerTask extends TimerTask {
    public final SplashPresenter splashPresenter;

    public SplashTimerTask(SplashPresenter presenter) {
        this.splashPresenter = presenter;
    }

    @Override
    public void run() {
        // While the splash is still waiting, each tick drops the pending start request and retries
        // on another host.
        if (splashPresenter.splashActive) {
            if (splashPresenter.subscription != null && !splashPresenter.subscription.isDisposed()) {
                splashPresenter.subscription.dispose();
            }
            splashPresenter.urlIndex = SplashPresenter.getSelectedUrlIndex();
            // -1 means no host is picked, so nothing is removed.
            if (splashPresenter.urlIndex != -1) {
                splashPresenter.urlList.remove(splashPresenter.urlIndex);
                // The removed host is no longer picked; selectUrl picks another if any is left.
                SplashPresenter.selectedUrlIndex = -1;
            }
            splashPresenter.selectUrl();
        } else {
            splashPresenter.cancelTimers();
        }
    }
}
