/*
 * Sends history requests through apiService, each composed with the shared scheduler transformer
 * and the view's lifecycle binding. Each request is then subscribed to an observer that reports
 * back through this presenter's view.
 */
package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.HistoryView;

public class HistoryPresenter extends BasePresenter<HistoryView> {

    public void loadHistory(int pageNo, int pageSize) {
        // getView() is dereferenced while the chain is built, so it must return a non-null view
        // whenever either method runs.
        apiService.getHistoryList(pageNo, pageSize)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new HistoryObserver(this));
    }

    public void deleteHistory(String videoId) {
        apiService.deleteHistory(videoId)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new HistoryOperateObserver(this));
    }

}
