package app.view;

import com.zaldavan.video.model.entity.LoginBean;

import app.video.mvp.BaseView;

/**
 * View of AccountPresenter (RegisterActivity).
 */
public interface AccountView extends BaseView {

    void onBindSuccess(LoginBean data);

    /**
     * The sms code was sent: its message is shown as a toast.
     */
    default void showSuccess(String msg) {
        showToast(msg);
    }
}
