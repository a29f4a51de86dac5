package app.core.video.view;

/**
 * ChangePwdActivity's contract: the view of ChangePwdPresenter.
 */
public interface ChangePwdView extends app.view.ChangePwdView {
}
