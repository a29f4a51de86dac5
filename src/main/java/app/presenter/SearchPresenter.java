package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.SearchView;

public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Runs through the shared scheduler transformer and the view's lifecycle binding.
     * SearchObserver reports the outcome.
     */
    public void search(String keyword, String category, int page, int pageSize, String order) {
        apiService.getSquareList(keyword, category, page, pageSize, order)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new SearchObserver(this));
    }

}
