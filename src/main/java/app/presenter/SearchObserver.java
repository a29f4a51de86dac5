package app.presenter;

import app.http.observer.HttpResultObserver;
import com.zaldavan.video.model.entity.SquareListEntity;

/**
 * Shows a search result on its presenter's view. Loading is hidden on both outcomes before the
 * result or error is shown.
 */
public class SearchObserver extends HttpResultObserver<SquareListEntity> {
    public final SearchPresenter presenter;

    public SearchObserver(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SquareListEntity data, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showResult(data);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
