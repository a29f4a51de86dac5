/*
 * Loads profile, mine and consumer data for UserView; each request applies the shared schedulers,
 * then the view's lifecycle binding, and ends in its own observer.
 */
package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.UserView;

public class UserPresenter extends BasePresenter<UserView> {
    /**
     * UserInfoSaver sits upstream of both transforms, so login info is saved before UserInfoObserver
     * receives the result.
     */
    public void loadUserInfo() {
        apiService.getUserProfile()
                .doOnNext(new UserInfoSaver(this))
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new UserInfoObserver(this));
    }

    /**
     * Unlike loadUserInfo, these two calls save nothing and only render; loadConsumer uses the
     * same api call as ConsumerPresenter.loadConsumerStatus but renders through ConsumerObserver.
     */
    public void loadMine() {
        apiService.getMine()
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new MineObserver(this));
    }

    public void loadConsumer() {
        apiService.getConsumer()
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new ConsumerObserver(this));
    }
}
