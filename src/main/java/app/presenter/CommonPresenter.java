package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.CommonView;

public class CommonPresenter extends BasePresenter<CommonView> {
    /**
     * LoginSaveConsumer sits upstream of the scheduler and lifecycle transforms, so it sees each
     * item before PayloadObserver does.
     */
    public void submitPayload(int phone, String password, String code, String appSourceType, String appClient, String wechatId) {
        apiService.login(phone, password, code, appSourceType, appClient, wechatId)
                .doOnNext(new LoginSaveConsumer(this))
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new PayloadObserver(this));
    }

    /**
     * Results go to ClearCacheObserver, which shows only the server message.
     */
    public void fetchDetail(String id) {
        apiService.sendSms(id)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new ClearCacheObserver(this));
    }
}
