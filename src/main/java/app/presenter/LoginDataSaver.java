package app.presenter;

import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.entity.LoginBean;

import app.helper.LoginUtil;

import io.reactivex.functions.Consumer;

public class LoginDataSaver implements Consumer<HttpResult<LoginBean>> {
    public final UserPresenter presenter;

    public LoginDataSaver(final UserPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(HttpResult<LoginBean> loginBean) throws Exception {
        // Saves only successful responses. Runs in doOnNext, before LoginObserver is notified.
        if (null != loginBean && loginBean.getCode() == 1) {
            LoginUtil.saveLoginInfo(loginBean.getData());
        }
    }
}
