package app.view;

import app.video.mvp.BaseView;

/**
 * View of CommentPresenter (ChangePwdActivity).
 */
public interface CommentView extends BaseView {

    void showPostSuccess(String msg);

    /**
     * The sms code was sent: its message is shown as a toast.
     */
    default void showLikeSuccess(String msg) {
        showToast(msg);
    }
}
