package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.SquareListView;

public class SquareListPresenter extends BasePresenter<SquareListView> {

    /**
     * All five arguments go to the request unchanged. Paging and filtering are left to the server.
     */
    public void loadSquareList(String type, String category, int pageNo, int pageSize, String keyword) {
        apiService.getSquareList(type, category, pageNo, pageSize, keyword)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new SquareListObserver2(this, keyword));
    }

}
