/*
 * Runs the upgrade check and the watch report against UpgradeView, each through the shared
 * schedulers and the view's lifecycle binding.
 */
package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.UpgradeView;

public class UpgradePresenter extends BasePresenter<UpgradeView> {

    public void checkUpgrade(String platform, int version) {
        apiService.checkUpgrade(platform, version)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new UpgradeObserver(this));
    }

    /**
     * NoOpObserver ignores the report's result, so the view gets no callback either way.
     */
    public void reportWatch(String vid, int time) {
        apiService.reportStatus(vid, time)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new NoOpObserver(this));
    }

}
