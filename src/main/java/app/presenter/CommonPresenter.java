package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.CommonView;

public class CommonPresenter extends BasePresenter<CommonView> {
    /**
     * LoginSaveConsumer sits upstream of the scheduler and lifecycle transforms, so it sees each
     * item before PayloadObserver does.
     */
    public void login(int type, String username, String password, String phone, String code, String uuid) {
        apiService.login(type, username, password, phone, code, uuid)
                .doOnNext(new LoginSaveConsumer(this))
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new PayloadObserver(this));
    }

    /**
     * Results go to ClearCacheObserver, which shows only the server message.
     */
    public void sendSms(String phone) {
        apiService.sendSms(phone)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new ClearCacheObserver(this));
    }
}
