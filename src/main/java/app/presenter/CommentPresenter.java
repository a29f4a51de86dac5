package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.CommentView;

public class CommentPresenter extends BasePresenter<CommentView> {

    /**
     * All six values are forwarded unchanged. CommentPostObserver hides loading and shows the
     * message or error.
     */
    public void postComment(int type, String sID, String reply, String content, String video, String images) {
        apiService.changePassword(type, sID, reply, content, video, images)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindLifecycle())
                .subscribe(new CommentPostObserver(this));
    }

    /**
     * Sends sID as the only argument. CommentLikeObserver reports the outcome.
     */
    public void likeComment(String sID) {
        apiService.sendSms(sID)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindLifecycle())
                .subscribe(new CommentLikeObserver(this));
    }

}
