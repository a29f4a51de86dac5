package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.ChangePwdView;

public class ChangePwdPresenter extends BasePresenter<ChangePwdView> {

    /**
     * All six values are forwarded unchanged. PasswordChangeObserver hides loading and shows the
     * message or error.
     */
    public void changePassword(int type, String password, String phone, String code, String passwordNew, String rePassword) {
        apiService.changePassword(type, password, phone, code, passwordNew, rePassword)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new PasswordChangeObserver(this));
    }

    /**
     * Sends phone as the only argument. PasswordSmsObserver reports the outcome.
     */
    public void sendSms(String phone) {
        apiService.sendSms(phone)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new PasswordSmsObserver(this));
    }

}
