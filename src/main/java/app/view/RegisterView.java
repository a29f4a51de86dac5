package app.view;

import app.video.mvp.BaseView;

/**
 * View of RegisterPresenter (BindPhoneActivity).
 */
public interface RegisterView extends BaseView {

    void showRegisterSuccess(String msg);

    void showSmsSuccess(String msg);
}
