package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.UpgradeView;

public class UpgradePresenter extends BasePresenter<UpgradeView> {

    public void fetchUpgrade(String version, int tag) {
        apiService.checkUpgrade(version, tag)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new UpgradeObserver(this));
    }

    /**
     * The reportStatus response is discarded. NoOpObserver neither hides loading nor reports
     * errors.
     */
    public void fetchStatus(String identity, int type) {
        apiService.reportStatus(identity, type)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new NoOpObserver(this));
    }

}
