/*
 * Drives the splash screen: guest login, start data, and fallback across stored API hosts.
 * loadStartAd asks for start data through UrlStartObserver, which on failure loads stored hosts
 * and schedules SplashTimerTask. Each tick drops the last picked host, and selectUrl picks
 * another, repoints apiService and calls loadStart. StartObserver then stops the timers on
 * success, and checkUrls refreshes the stored hosts.
 */
package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.http.ApiClient;
import app.video.mvp.BasePresenter;
import com.zaldavan.video.model.entity.UrlEntity;
import common.util.IndexPicker;
import app.view.SplashView;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SplashPresenter extends BasePresenter<SplashView> {
    public int period = 4000;
    public List<UrlEntity> urlList = new ArrayList<>();
    public int urlIndex = 0;
    /**
     * Cleared by StartObserver on success. While it is true, each timer tick tries another host;
     * once it is false, the next tick cancels the timers.
     */
    public boolean splashActive = true;
    /**
     * Static, so it outlives the presenter. It is -1 while no host of the current list is picked:
     * before selectUrl first picks one, and after the timer task removes the picked one.
     */
    public static int selectedUrlIndex = -1;
    public Timer timer = new Timer();
    public TimerTask timerTask = new SplashTimerTask(this);
    /**
     * Set by StartObserver.onSubscribe, so the timer task can dispose a start request still
     * pending on a host before it drops that host.
     */
    public Disposable subscription;

    public void guestLogin(String uuid) {
        apiService.loginByUuid(uuid)
                .doOnNext(new SplashLoginConsumer(this))
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new SplashLoginObserver(this));
    }

    public void cancelTimers() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    public void checkUrls() {
        apiService.getUrlList()
                .compose(SchedulerTransformers.getTransformer())
                .subscribe(new UrlListObserver(this));
    }

    public void loadStart() {
        apiService.start()
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new StartObserver(this));
    }

    public void loadStartAd() {
        apiService.start()
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new UrlStartObserver(this));
    }

    public static int getSelectedUrlIndex() {
        return selectedUrlIndex;
    }

    public void retryStart() {
        loadStartAd();
    }

    public void selectUrl() {
        if (urlList.size() > 0) {
            selectedUrlIndex = pickUrlIndex(urlList);
            // Reassigning apiService sends loadStart and every later request of this presenter to
            // the chosen host.
            apiService = ApiClient.getInstance().createApiForHost(urlList.get(selectedUrlIndex).getUrl());
            loadStart();
        }
    }

    public final int pickUrlIndex(List<UrlEntity> urlList) {
        return IndexPicker.pick(urlList.size());
    }
}
