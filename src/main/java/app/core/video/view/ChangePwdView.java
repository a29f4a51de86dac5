package app.core.video.view;

/**
 * ChangePwdActivity's contract: the view of CommentPresenter.
 */
public interface ChangePwdView extends app.view.CommentView {
}
