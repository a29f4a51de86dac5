/*
 * Sends the video screen's requests for comments, purchase, collecting, play reporting and
 * details. Each goes through apiService with the shared scheduler transformer and the view's
 * lifecycle binding. Each is subscribed to its own observer built with this presenter, which
 * reports to the view.
 */
package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.MediaListView;

public class MediaListPresenter extends BasePresenter<MediaListView> {

    public void loadList(int pageNo, int pageSize, String id) {
        // pageNo, pageSize and id are forwarded unchanged. No range check happens here.
        apiService.getCommentList(pageNo, pageSize, id)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new CommentListObserver(this));
    }

    /**
     * Only videoId and commentId reach the request. position and liked are handed to the observer
     * along with the result.
     */
    public void likeComment(int position, boolean liked, String videoId, String commentId) {
        apiService.likeComment(videoId, commentId)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new CommentLikeObserver(this, position, liked));
    }

    /**
     * Sends the buyVideo request for the id. The result goes to VideoCommentObserver, not
     * VideoDetailObserver, so a change to what this method shows belongs in that observer.
     */
    public void loadDetail(String id) {
        apiService.buyVideo(id)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new VideoCommentObserver(this));
    }

    public void postComment(String id, String content) {
        apiService.postComment(id, content)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new CommentPostObserver(this));
    }

    public void collectVideo(String id) {
        apiService.collectVideo(id)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new VideoCollectObserver(this));
    }

    public void reportPlay(String id) {
        apiService.reportPlay(id)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new PlayReportObserver(this));
    }

    /**
     * Unlike loadDetail, this calls getVideoDetail and reports through VideoDetailObserver.
     */
    public void loadVideoDetail(String id) {
        apiService.getVideoDetail(id)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new VideoDetailObserver(this));
    }

}
