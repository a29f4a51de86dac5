/*
 * Handles the UpgradePresenter.checkUpgrade result, offering an upgrade only when the response
 * describes one.
 */
package app.presenter;

import android.text.TextUtils;

import com.zaldavan.video.model.entity.UpgradeEntity;

import app.http.observer.HttpResultObserver;

public class UpgradeObserver extends HttpResultObserver<UpgradeEntity> {
    public final UpgradePresenter presenter;

    public UpgradeObserver(final UpgradePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(UpgradeEntity data, int code, String msg) {
        presenter.getView().hideLoading();
        // Data must exist with both url and version non-empty; otherwise the check ends with only
        // the loading indicator hidden.
        if (null != data && !TextUtils.isEmpty(data.getUrl()) && !TextUtils.isEmpty(data.getVersion())) {
            presenter.getView().showUpgrade(data, msg);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        // A failed check shows no message to the user.
        presenter.getView().hideLoading();
    }
}
