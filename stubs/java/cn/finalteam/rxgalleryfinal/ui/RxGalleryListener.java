/*
 * Stand-in for RxGalleryFinal 1.1.3 (cn.finalteam.rxgalleryfinal:library), not served here:
 * hands each pick to the result listener (an ImageRadioResultEvent on an RxJava 2 subject) and, for picks with crop,
 * to the callback's cropAfter.
 */
package cn.finalteam.rxgalleryfinal.ui;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

import io.reactivex.subjects.PublishSubject;

public class RxGalleryListener {

    private static final RxGalleryListener INSTANCE = new RxGalleryListener();

    private final PublishSubject<ImageRadioResultEvent> results = PublishSubject.create();
    private RxBusResultDisposable<ImageRadioResultEvent> resultListener;
    private IRadioImageCheckedListener callback;

    public static RxGalleryListener getInstance() {
        return INSTANCE;
    }

    public void setRadioImageCheckedListener(IRadioImageCheckedListener callback) {
        this.callback = callback;
    }

    public IRadioImageCheckedListener getCallback() {
        return callback;
    }

    /**
     * The listener receives the picks from now on; the one set before is disposed.
     */
    public void setResultListener(RxBusResultDisposable<ImageRadioResultEvent> listener) {
        if (listener == resultListener) {
            return;
        }
        if (resultListener != null) {
            resultListener.dispose();
        }
        resultListener = listener;
        if (listener != null) {
            results.subscribe(listener);
        }
    }

    public void deliver(String path, boolean crop) {
        results.onNext(new ImageRadioResultEvent(path));
        if (crop && callback != null) {
            callback.cropAfter(path);
        }
    }
}
