package app.video.mvp.view;

/**
 * RegisterActivity's contract: the view of AccountPresenter.
 */
public interface RegisterView extends app.view.AccountView {
}
