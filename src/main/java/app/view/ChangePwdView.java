package app.view;

import app.video.mvp.BaseView;

/**
 * View of ChangePwdPresenter (ChangePwdActivity).
 */
public interface ChangePwdView extends BaseView {

    void showPasswordChanged(String msg);

    /**
     * The sms code was sent: its message is shown as a toast.
     */
    default void showSmsSuccess(String msg) {
        showToast(msg);
    }
}
