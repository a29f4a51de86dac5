package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.MediaListView;

/**
 * Each request goes through the shared scheduler transformer and is then bound to the view's
 * lifecycle. A dedicated observer handles each result.
 */
public class MediaListPresenter extends BasePresenter<MediaListView> {

    public void loadList(int pageNo, int pageSize, String id) {
        // getView() is read while the chain is built, so the view must be attached before any load
        // method is called.
        apiService.getCommentList(pageNo, pageSize, id)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new CommentListObserver(this));
    }

    /**
     * Only orderBy and id reach the request. pageNo and isLoadMore are handed to the observer
     * along with the result.
     */
    public void likeComment(int pageNo, boolean isLoadMore, String orderBy, String id) {
        apiService.likeComment(orderBy, id)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new PageVideoObserver(this, pageNo, isLoadMore));
    }

    public void loadDetail(String id) {
        apiService.buyVideo(id)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new VideoCommentObserver(this));
    }

    public void loadByKeys(String id, String createUserId) {
        apiService.postComment(id, createUserId)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new VideoFavoriteObserver(this));
    }

    public void loadByName(String id) {
        apiService.collectVideo(id)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new VideoLikeObserver(this));
    }

    public void loadByCode(String id) {
        apiService.reportPlay(id)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new VideoRefreshObserver(this));
    }

    public void loadByTag(String id) {
        apiService.getVideoDetail(id)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new VideoDetailObserver(this));
    }

}
