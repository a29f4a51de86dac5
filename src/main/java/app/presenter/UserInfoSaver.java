/*
 * Saves the login data from UserPresenter's user-info response through LoginUtil.
 */
package app.presenter;

import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.entity.LoginBean;

import app.helper.LoginUtil;

import io.reactivex.functions.Consumer;

public class UserInfoSaver implements Consumer<HttpResult<LoginBean>> {
    public final UserPresenter presenter;

    public UserInfoSaver(final UserPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Code 1 marks success. Any other code, such as 2 for an expired token, leaves the stored
     * login info as it was.
     */
    @Override
    public void accept(HttpResult<LoginBean> loginBean) throws Exception {
        // Saves only successful responses. Runs in doOnNext, before UserInfoObserver is notified.
        if (null != loginBean && loginBean.getCode() == 1) {
            LoginUtil.saveLoginInfo(loginBean.getData());
        }
    }
}
