package app.view;

import com.zaldavan.video.model.entity.LoginBean;

import app.video.mvp.BaseView;

/**
 * View of LoginPresenter (LoginActivity).
 */
public interface LoginView extends BaseView {

    /**
     * The SMS code was sent: the server message.
     */
    void showSuccess(String msg);

    void onLoginSuccess(LoginBean data, String msg);
}
