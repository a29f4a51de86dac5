/*
 * Handles the start request from loadStartAd. Success refreshes the host list and shows the start
 * data or an error. Failure reloads stored hosts into the presenter and shows showNoUrl if there
 * are none; otherwise it starts the timer that cycles through them.
 */
package app.presenter;

import app.helper.Preconditions;
import com.zaldavan.video.model.entity.StartBean;
import com.zaldavan.video.model.entity.UrlEntity;
import app.http.observer.HttpResultObserver;

import org.litepal.LitePal;

public class UrlStartObserver extends HttpResultObserver<StartBean> {
    public final SplashPresenter splashPresenter;

    public UrlStartObserver(SplashPresenter presenter) {
        this.splashPresenter = presenter;
    }

    @Override
    public void onSuccess(StartBean data, int code, String msg) {
        splashPresenter.checkUrls();
        if (data != null) {
            splashPresenter.getView().showStart(data);
        } else {
            splashPresenter.getView().showError();
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        splashPresenter.urlList = LitePal.findAll(UrlEntity.class);
        if (Preconditions.isEmpty(splashPresenter.urlList)) {
            splashPresenter.getView().showNoUrl();
        } else {
            // No host of this list is picked yet, whatever an earlier splash picked.
            SplashPresenter.selectedUrlIndex = -1;
            // Zero delay runs the first SplashTimerTask right away. It then repeats every period
            // milliseconds until StartObserver clears splashActive and the timers are cancelled.
            splashPresenter.timer.schedule(splashPresenter.timerTask, 0, splashPresenter.period);
        }
    }
}
