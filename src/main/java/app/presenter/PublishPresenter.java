package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.PublishView;

public class PublishPresenter extends BasePresenter<PublishView> {

    /**
     * Runs through the shared scheduler transformer and the view's lifecycle binding.
     * PublishObserver reports the outcome.
     */
    public void publishVideo(String title, String cover, int videoType, int cid, String content) {
        apiService.getSquareList(title, cover, videoType, cid, content)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindLifecycle())
                .subscribe(new PublishObserver(this));
    }

}
