package app.core.video.view;

/**
 * ChangePhoneActivity's contract: the view of ChangePhonePresenter.
 */
public interface ChangePhoneView extends app.view.ChangePhoneView {
}
