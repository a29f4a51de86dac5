/*
 * Side-effect step of SplashPresenter.guestLogin, placed in doOnNext ahead of the transformers.
 * When the result code is 1, it saves the login data and refreshes the API client's authorization
 * before SplashLoginObserver receives the item.
 */
package app.presenter;

import app.helper.LoginUtil;
import app.video.http.ApiClient;
import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.entity.LoginBean;
import io.reactivex.functions.Consumer;

public class SplashLoginConsumer implements Consumer<HttpResult<LoginBean>> {
    public final SplashPresenter splashPresenter;

    public SplashLoginConsumer(SplashPresenter presenter) {
        this.splashPresenter = presenter;
    }

    @Override
    public void accept(HttpResult<LoginBean> result) throws Exception {
        if (result != null && result.getCode() == 1) {
            LoginUtil.saveLoginInfo(result.getData());
            ApiClient.getInstance().refreshAuthorization();
        }
    }
}
