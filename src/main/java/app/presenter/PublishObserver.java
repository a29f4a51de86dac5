package app.presenter;

import app.http.observer.HttpResultObserver;
import com.zaldavan.video.model.entity.SquareListEntity;

/**
 * Shows a publish result on its presenter's view. Loading is hidden on both outcomes before the
 * result or error is shown.
 */
public class PublishObserver extends HttpResultObserver<SquareListEntity> {
    public final PublishPresenter publisher;

    public PublishObserver(PublishPresenter publisher) {
        this.publisher = publisher;
    }

    @Override
    public void onSuccess(SquareListEntity data, int code, String msg) {
        publisher.getView().hideLoading();
        publisher.getView().showResult(data);
    }

    @Override
    public void onFailure(String msg, int code) {
        publisher.getView().hideLoading();
        publisher.getView().showError(msg);
    }
}
