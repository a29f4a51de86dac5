/*
 * On a non-null login result with code 1, stores the returned login data through LoginUtil, then
 * asks the ApiClient singleton to refresh its authorization. Null results and other codes change
 * nothing, and the result passes on unaltered.
 */
package app.presenter;

import app.helper.LoginUtil;
import app.video.http.ApiClient;

import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.entity.LoginBean;

import io.reactivex.functions.Consumer;

public class LoginSaveConsumer implements Consumer<HttpResult<LoginBean>> {

    public final LoginPresenter presenter;

    public LoginSaveConsumer(LoginPresenter mPresenter) {
        presenter = mPresenter;
    }

    @Override
    public void accept(HttpResult<LoginBean> result) throws Exception {
        if (result != null && result.getCode() == 1) {
            LoginUtil.saveLoginInfo(result.getData());
            ApiClient.getInstance().refreshAuthorization();
        }
    }
}
