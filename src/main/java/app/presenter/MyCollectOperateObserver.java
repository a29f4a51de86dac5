/*
 * Reports the outcome of a collect operation whose payload is ignored. Success hides loading and
 * passes only the server message to onOperateSuccess; failure hides loading and shows the message.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

public class MyCollectOperateObserver extends HttpResultObserver<Object> {

    public final MyCollectPresenter presenter;

    public MyCollectOperateObserver(MyCollectPresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void onSuccess(Object object, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().onOperateSuccess(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
