/*
 * Stand-in for RxGalleryFinal 1.1.3 (cn.finalteam.rxgalleryfinal:library), not served here:
 * an RxJava 2 observer of picker results; each result goes to onEvent. An exception thrown there goes to onError,
 * and the observer keeps receiving.
 */
package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

public abstract class RxBusResultDisposable<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RxBusResultDisposable", "picker result failed", e);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onEvent(T t) throws Exception;
}
