package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.ChangePhoneView;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneView> {

    /**
     * ChangePhoneSmsObserver reports the outcome.
     */
    public void sendSms(String account) {
        apiService.sendSms(account)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ChangePhoneSmsObserver(this));
    }

    /**
     * The five arguments are forwarded to the changePhone endpoint in this order. ChangePhoneObserver
     * reports the result.
     */
    public void changePhone(String password, String phone, String code, String newPhone, String newCode) {
        apiService.changePhone(password, phone, code, newPhone, newCode)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new ChangePhoneObserver(this));
    }
}
