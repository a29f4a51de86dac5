/*
 * Base RxJava observer for HttpResult streams that turns every outcome into one of two callbacks:
 * onSuccess for an envelope with code 1, and onFailure for any other code or for a stream error.
 */
package app.http.observer;

import com.zaldavan.video.http.converter.HttpResult;
import com.zaldavan.video.model.event.TokenOverTimeEvent;

import app.http.converter.ApiException;
import app.http.converter.TokenOverTimeException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class HttpResultObserver<T> implements Observer<HttpResult<T>> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(HttpResult<T> tHttpResult) {
        if (tHttpResult.getCode() == 1) {
            onSuccess(tHttpResult.getData(), tHttpResult.getCode(), tHttpResult.getMsg());
        } else {
            dispatchFailure(tHttpResult.getMsg(), tHttpResult.getCode());
        }
    }

    public final void dispatchFailure(String msg, int code) {
        onFailure(msg, code);
    }

    public abstract void onSuccess(T data, int code, String msg);

    public abstract void onFailure(String msg, int code);

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                dispatchFailure(apiException.getMsg(), apiException.getCode());
            } else if (e instanceof TokenOverTimeException) {
                TokenOverTimeException tokenOverTimeException = (TokenOverTimeException) e;
                dispatchFailure(e.getMessage(), tokenOverTimeException.getCode());
                EventBus.getDefault().post(new TokenOverTimeEvent());
            } else {
                // Any other error is reported with code -1.
                dispatchFailure(e.getMessage(), -1);
            }
        }
        // onComplete runs after every error, so a subclass that overrides it also runs after
        // failures; a null error reaches only this call.
        onComplete();
    }
}
