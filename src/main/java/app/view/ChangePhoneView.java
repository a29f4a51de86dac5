package app.view;

import app.video.mvp.BaseView;

/**
 * View of ChangePhonePresenter (ChangePhoneActivity).
 */
public interface ChangePhoneView extends BaseView {

    void showPhoneChanged(String msg);

    /**
     * The code was sent: its message is shown as a toast.
     */
    default void showSmsSuccess(String msg) {
        showToast(msg);
    }
}
