package app.presenter;

import app.http.observer.HttpResultObserver;

/**
 * Does not touch the loading indicator and drops failures, so on error no reward dialog opens.
 */
public class HomeRewardObserver extends HttpResultObserver<Integer> {

    public final HomePresenter presenter;

    public HomeRewardObserver(HomePresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void onSuccess(Integer entity, int code, String msg) {
        presenter.getView().showReward(entity);
    }

    @Override
    public void onFailure(String msg, int code) {

    }
}
