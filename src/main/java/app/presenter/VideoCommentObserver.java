/*
 * Reports a comment request on the MediaListPresenter's view. Loading is hidden on both paths; a
 * non-empty returned string goes to showCommentId, while a null or empty one causes no further
 * view call.
 */
package app.presenter;

import android.text.TextUtils;
import app.http.observer.HttpResultObserver;

public class VideoCommentObserver extends HttpResultObserver<String> {
    public final MediaListPresenter videoPresenter;

    public VideoCommentObserver(MediaListPresenter presenter) {
        videoPresenter = presenter;
    }

    @Override
    public void onSuccess(String data, int code, String msg) {
        videoPresenter.getView().hideLoading();
        if (!TextUtils.isEmpty(data)) {
            videoPresenter.getView().showCommentId(data);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        videoPresenter.getView().hideLoading();
        videoPresenter.getView().showError(msg);
    }
}
