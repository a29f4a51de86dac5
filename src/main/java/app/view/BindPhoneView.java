package app.view;

import app.video.mvp.BaseView;

/**
 * View of BindPhonePresenter (BindPhoneActivity).
 */
public interface BindPhoneView extends BaseView {

    void showPhoneBound(String msg);

    void showSmsSuccess(String msg);
}
