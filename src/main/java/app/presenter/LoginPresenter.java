package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * LoginSmsObserver reports the outcome.
     */
    public void sendSms(String account) {
        apiService.sendSms(account)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindLifecycle())
                .subscribe(new LoginSmsObserver(this));
    }

    /**
     * The five arguments are forwarded to the changePhone endpoint in this order. LoginCodeObserver
     * reports the result.
     */
    public void loginByCode(String account, String code, String recommend, String agentAccount, String rebate) {
        apiService.changePhone(account, code, recommend, agentAccount, rebate)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindLifecycle())
                .subscribe(new LoginCodeObserver(this));
    }
}
