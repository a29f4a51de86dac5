package app.presenter;

import app.http.observer.HttpResultObserver;

/**
 * Does not touch the loading indicator and drops failures, so on error the shown count stays as it
 * was.
 */
public class HomeCountObserver extends HttpResultObserver<Integer> {

    public final HomePresenter presenter;

    public HomeCountObserver(HomePresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void onSuccess(Integer entity, int code, String msg) {
        presenter.getView().showCount(entity);
    }

    @Override
    public void onFailure(String msg, int code) {

    }
}
