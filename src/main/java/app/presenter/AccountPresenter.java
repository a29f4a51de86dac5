package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.AccountView;

public class AccountPresenter extends BasePresenter<AccountView> {
    /**
     * Calls the same sendSms endpoint as CommonPresenter.fetchDetail.
     */
    public void loadAccount(String identify) {
        apiService.sendSms(identify)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new AccountDetailObserver(this));
    }

    /**
     * AccountDataSaver sits upstream of both transforms, so the login is saved before
     * AccountObserver sees the result.
     */
    public void bindAccount(String password, String code, String identify, String oIdentify) {
        apiService.register(password, code, identify, oIdentify)
                .doOnNext(new AccountDataSaver(this))
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new AccountObserver(this));
    }
}
