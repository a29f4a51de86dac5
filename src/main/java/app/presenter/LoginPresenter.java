package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.LoginView;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * LoginSaveConsumer sits upstream of the scheduler and lifecycle transforms, so it sees each
     * item before LoginObserver does.
     */
    public void login(int type, String username, String password, String phone, String code, String uuid) {
        apiService.login(type, username, password, phone, code, uuid)
                .doOnNext(new LoginSaveConsumer(this))
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new LoginObserver(this));
    }

    /**
     * Results go to LoginSmsObserver, which shows only the server message.
     */
    public void sendSms(String phone) {
        apiService.sendSms(phone)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new LoginSmsObserver(this));
    }
}
