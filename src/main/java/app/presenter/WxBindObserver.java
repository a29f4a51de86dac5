/*
 * Handles the ConsumerPresenter.bindWx result: both paths hide loading, success shows the WxEntity
 * and then logs it at debug level, and failure shows the error message.
 */
package app.presenter;

import com.orhanobut.logger.Logger;
import com.zaldavan.video.model.entity.WxEntity;

import app.http.observer.HttpResultObserver;

public class WxBindObserver extends HttpResultObserver<WxEntity> {
    public final ConsumerPresenter presenter;

    public WxBindObserver(final ConsumerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(WxEntity data, int code, String msg) {
        presenter.getView().hideLoading();
        presenter.getView().showWxInfo(data);


        Logger.d(data);
    }

    @Override
    public void onFailure(String msg, int code) {
        presenter.getView().hideLoading();
        presenter.getView().showError(msg);
    }
}
