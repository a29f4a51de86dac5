/*
 * Sends a square-list request with search, category, paging and order. It subscribes an observer
 * that carries the same order string back to the view.
 */
package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.SquareListView;

public class SquareListPresenter extends BasePresenter<SquareListView> {

    public void loadSquareList(String keyword, String category, int pageNo, int pageSize, String order) {
        apiService.getSquareList(keyword, category, pageNo, pageSize, order)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new OrderedSquareListObserver(this, order));
    }

}
