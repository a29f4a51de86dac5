/*
 * Side-effect consumer for a login response: it saves the login data through LoginUtil when the
 * envelope code is 1, and does nothing for other codes or a null result.
 */
package app.presenter;

import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.entity.LoginBean;

import app.helper.LoginUtil;

import io.reactivex.functions.Consumer;

public class AccountDataSaver implements Consumer<HttpResult<LoginBean>> {
    public final RegisterPresenter presenter;

    public AccountDataSaver(final RegisterPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(HttpResult<LoginBean> loginBean) throws Exception {
        // Stores login info only for code 1, before RegisterObserver is notified.
        if (null != loginBean && loginBean.getCode() == 1) {
            LoginUtil.saveLoginInfo(loginBean.getData());
        }
    }
}
