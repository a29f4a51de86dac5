/*
 * Sends the requests of the phone-binding screen: asking for an SMS code and submitting the bind
 * through the changePhone endpoint. Each request runs on the io scheduler, delivers on the main
 * thread tied to the view's lifecycle, and reports to its own observer.
 */
package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.BindPhoneView;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {

    /**
     * SmsObserver reports the outcome.
     */
    public void sendSms(String account) {
        apiService.sendSms(account)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new SmsObserver(this));
    }

    /**
     * The five values are forwarded to changePhone in this order. BindPhoneObserver reports the
     * outcome.
     */
    public void bindPhone(String password, String phone, String code, String newPhone, String newCode) {
        // Calls the same changePhone endpoint as ChangePhonePresenter; only the observer that
        // reports the result differs.
        apiService.changePhone(password, phone, code, newPhone, newCode)
                .compose(SchedulerTransformers.getTransformer())
                .compose(getView().bindToLifecycle())
                .subscribe(new BindPhoneObserver(this));
    }
}
