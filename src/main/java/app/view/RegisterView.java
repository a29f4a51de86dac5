package app.view;

import com.zaldavan.video.model.entity.LoginBean;

import app.video.mvp.BaseView;

/**
 * View of RegisterPresenter (RegisterActivity).
 */
public interface RegisterView extends BaseView {

    void onRegisterSuccess(LoginBean data);

    /**
     * The sms code was sent: its message is shown as a toast.
     */
    default void showSuccess(String msg) {
        showToast(msg);
    }
}
