package app.view;

import app.video.mvp.BaseView;

/**
 * View of LoginPresenter (ChangePhoneActivity).
 */
public interface LoginView extends BaseView {

    void showCodeSuccess(String msg);

    /**
     * The code was sent: its message is shown as a toast.
     */
    default void showSmsSuccess(String msg) {
        showToast(msg);
    }
}
