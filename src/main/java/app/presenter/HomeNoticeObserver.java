/*
 * Shows a fetched notice on the home view only when the entity is non-null. The loading indicator
 * is left untouched and failures are dropped, so a failed request shows nothing.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;

import com.zaldavan.video.model.entity.NoticeEntity;

public class HomeNoticeObserver extends HttpResultObserver<NoticeEntity> {

    public final HomePresenter presenter;

    public HomeNoticeObserver(HomePresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void onSuccess(NoticeEntity entity, int code, String msg) {
        if (entity != null) {
            presenter.getView().showNotice(entity);
        }
    }

    @Override
    public void onFailure(String msg, int code) {

    }
}
