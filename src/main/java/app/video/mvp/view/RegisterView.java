package app.video.mvp.view;

/**
 * RegisterActivity's contract: the view of RegisterPresenter.
 */
public interface RegisterView extends app.view.RegisterView {
}
