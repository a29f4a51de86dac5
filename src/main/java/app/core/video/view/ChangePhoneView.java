package app.core.video.view;

/**
 * ChangePhoneActivity's contract: the view of LoginPresenter.
 */
public interface ChangePhoneView extends app.view.LoginView {
}
