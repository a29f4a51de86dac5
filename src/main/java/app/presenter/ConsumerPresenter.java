/*
 * Starts the consumer-screen requests on ConsumerView: each method sends one api call, applies the
 * shared schedulers and then the view's lifecycle binding, and subscribes a new observer that
 * writes the result back to the view.
 */
package app.presenter;

import app.helper.SchedulerTransformers;
import app.video.mvp.BasePresenter;
import app.view.ConsumerView;

public class ConsumerPresenter extends BasePresenter<ConsumerView> {
    /**
     * getView() is read while the chain is built, so the view must be attached before any of these
     * methods runs; paged charge results go to StringObserver.
     */
    public void loadCharge(int page, int pageSize) {
        apiService.requestCharge(page, pageSize)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new StringObserver(this));
    }

    public void loadWx(String openId) {
        apiService.loadWx(openId)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new GenericObserver(this));
    }

    public void bindWx(int id, int type) {
        apiService.bindWx(id, type)
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new WxBindObserver(this));
    }

    public void loadConsumerStatus() {
        apiService.getConsumer()
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new ConsumerStatusObserver(this));
    }

    public void loadCharges() {
        apiService.getCharges()
                .compose(SchedulerTransformers.applySchedulers())
                .compose(getView().bindToLifecycle())
                .subscribe(new ChargeObserver(this));
    }

}
