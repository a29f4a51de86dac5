package app.video.mvp.view;

/**
 * SplashActivity's contract: the view of SplashPresenter.
 */
public interface SplashView extends app.view.SplashView {
}
