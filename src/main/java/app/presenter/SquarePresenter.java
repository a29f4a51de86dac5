/*
 * Loads one page of the square list: the search and paging arguments go unchanged to the api call,
 * and SquareListObserver renders the result on the attached view.
 */
package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.SquareView;

public class SquarePresenter extends BasePresenter<SquareView> {
    public void loadSquareList(String keyword, String category, int page, int pageSize, String order) {
        apiService.getSquareList(keyword, category, page, pageSize, order)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new SquareListObserver(this));
    }
}
