/*
 * Handles the start request that selectUrl sends to a picked host. Success ends the retry loop by
 * clearing splashActive and cancelling the timers. It then refreshes the host list and shows the
 * start data or an error.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;
import com.zaldavan.video.model.entity.StartBean;
import io.reactivex.disposables.Disposable;

public class StartObserver extends HttpResultObserver<StartBean> {
    public final SplashPresenter splashPresenter;

    public StartObserver(SplashPresenter presenter) {
        this.splashPresenter = presenter;
    }

    @Override
    public void onSuccess(StartBean data, int code, String msg) {
        splashPresenter.splashActive = false;
        splashPresenter.cancelTimers();
        splashPresenter.checkUrls();
        if (data != null) {
            splashPresenter.getView().showStart(data);
        } else {
            splashPresenter.getView().showError();
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        // Failure keeps splashActive true, so the next timer tick drops this host and tries
        // another.
        splashPresenter.splashActive = true;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Exposes the request's disposable so SplashTimerTask can cancel it when it moves on to
        // another host.
        splashPresenter.subscription = d;
    }
}
