package app.presenter;

import app.helper.ToastUtil;
import app.http.observer.HttpResultObserver;
import com.zaldavan.video.app.AppApplication;
import app.video.core.presenter.AccountPresenter;

public class NickNameObserver extends HttpResultObserver<Object> {
    public final AccountPresenter userPresenter;
    public final String nickName;

    public NickNameObserver(AccountPresenter userPresenter, String nickName) {
        this.userPresenter = userPresenter;
        this.nickName = nickName;
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // The cached nickname is the one sent in the request. The response data is ignored and
        // only its message reaches the view.
        AppApplication.getSpCache().put("sp_user_nike_name", nickName);
        userPresenter.getView().hideLoading();
        userPresenter.getView().showNickName(msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        userPresenter.getView().hideLoading();
        ToastUtil.showToast(msg);
    }
}
