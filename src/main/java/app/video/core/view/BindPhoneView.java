package app.video.core.view;

/**
 * BindPhoneActivity's contract: the view of BindPhonePresenter.
 */
public interface BindPhoneView extends app.view.BindPhoneView {
}
