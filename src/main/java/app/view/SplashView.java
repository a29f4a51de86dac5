package app.view;

import com.zaldavan.video.model.entity.StartBean;

import app.video.mvp.BaseView;

/**
 * View of SplashPresenter (SplashActivity).
 */
public interface SplashView extends BaseView {

    void showStart(StartBean data);

    void showLoginSuccess();

    void showLoginError();

    void showError();

    void showNoUrl();
}
