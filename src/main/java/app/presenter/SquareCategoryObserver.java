/*
 * Delivers the square category list to the view. Success hides the loading indicator and then
 * shows the categories; failure hides it and shows the server message instead.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

import com.zaldavan.video.model.entity.SquareCategoryList;

public class SquareCategoryObserver extends HttpResultObserver<SquareCategoryList> {

    public final SquareCategoryPresenter presenter;

    public SquareCategoryObserver(SquareCategoryPresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void onSuccess(SquareCategoryList entity, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showCategories(entity);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
