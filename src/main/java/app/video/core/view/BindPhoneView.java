package app.video.core.view;

/**
 * BindPhoneActivity's contract: the view of RegisterPresenter.
 */
public interface BindPhoneView extends app.view.RegisterView {
}
