/*
 * Sends the collection list and delete requests through apiService with the shared scheduler
 * transformer and the view's lifecycle binding. Each result goes to an observer that reports back
 * through this presenter's view.
 */
package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.MyCollectView;

public class MyCollectPresenter extends BasePresenter<MyCollectView> {

    public void loadCollects(int pageNo, int pageSize) {
        // getView() is dereferenced while the chain is built, so it must be non-null whenever
        // either method is called.
        apiService.getCollectList(pageNo, pageSize)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new MyCollectObserver(this));
    }

    public void deleteCollect(String videoId) {
        apiService.deleteCollect(videoId)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new MyCollectOperateObserver(this));
    }
}
