/*
 * Side-effect step for a login stream owned by AccountPresenter. When the wrapped result carries
 * code 1, it saves the login data and then refreshes the API client's authorization, in that
 * order; other codes and a null result change nothing.
 */
package app.presenter;

import app.helper.LoginUtil;
import app.video.http.ApiClient;
import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.entity.LoginBean;
import io.reactivex.functions.Consumer;
import app.video.core.presenter.AccountPresenter;

public class LoginResultConsumer implements Consumer<HttpResult<LoginBean>> {
    public final AccountPresenter accountPresenter;

    public LoginResultConsumer(AccountPresenter presenter) {
        accountPresenter = presenter;
    }

    @Override
    public void accept(HttpResult<LoginBean> result) throws Exception {
        if (result != null && result.getCode() == 1) {
            LoginUtil.saveLoginInfo(result.getData());
            ApiClient.getInstance().refreshAuthorization();
        }

    }
}
