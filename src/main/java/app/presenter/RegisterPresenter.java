package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.RegisterView;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    /**
     * Calls the same sendSms endpoint as LoginPresenter.sendSms.
     */
    public void sendSms(String phone) {
        apiService.sendSms(phone)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new RegisterSmsObserver(this));
    }

    /**
     * AccountDataSaver sits upstream of both transforms, so the login is saved before
     * RegisterObserver sees the result.
     */
    public void register(String username, String password, String rePassword, String uuid) {
        apiService.register(username, password, rePassword, uuid)
                .doOnNext(new AccountDataSaver(this))
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new RegisterObserver(this));
    }
}
