/*
 * Delivers a square-list page to the view together with the order string its request used. Success
 * hides the loading indicator first; failure hides it and shows the server message.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

import com.zaldavan.video.model.entity.SquareListEntity;

public class OrderedSquareListObserver extends HttpResultObserver<SquareListEntity> {

    public final SquareListPresenter presenter;
    /**
     * The order the request was sent with, handed on with its page.
     */
    public final String order;

    public OrderedSquareListObserver(SquareListPresenter mPresenter, String order) {
        presenter = mPresenter;
        this.order = order;
    }

    @Override
    public void onSuccess(SquareListEntity entity, int code, String msg) {
        presenter.getView().hideLoading();
        // The order is the one captured when this observer was built, so each response keeps its
        // own request's order even if another request with a different order was sent meanwhile.
        presenter.getView().showSquareList(entity, order);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
