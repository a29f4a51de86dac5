/*
 * Loads a video's detail into the MediaListPresenter's view. Loading is hidden on both outcomes;
 * non-null detail goes to showDetail, null data is dropped with no error shown, and a failure
 * shows the server message.
 */
package app.presenter;

import app.http.observer.HttpResultObserver;
import com.zaldavan.video.model.entity.VideoDetailEntity;

public class VideoDetailObserver extends HttpResultObserver<VideoDetailEntity> {
    public final MediaListPresenter videoPresenter;

    public VideoDetailObserver(MediaListPresenter presenter) {
        videoPresenter = presenter;
    }

    @Override
    public void onSuccess(VideoDetailEntity data, int code, String msg) {
        videoPresenter.getView().hideLoading();
        if (data != null) {
            videoPresenter.getView().showDetail(data);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        videoPresenter.getView().hideLoading();
        videoPresenter.getView().showError(msg);
    }
}
