/*
 * Starts an Alipay payment as a bolts Task chain. PayTaskCallable calls the SDK in the background,
 * AuthMapContinuation hands the result map to the listener on the UI thread, and
 * AuthResultContinuation reports any fault to that same listener. getInstance returns one lazily
 * created shared instance.
 */
package app.pay.alipay;

import android.app.Activity;
import android.support.annotation.NonNull;

import bolts.Task;

import java.util.Map;

import app.pay.AlipayHandler;

public class AlipayManager implements AlipayHandler {

    public static AlipayManager instance;

    public static AlipayManager getInstance() {
        if (instance == null) {
            synchronized (AlipayManager.class) {
                if (instance == null) {
                    instance = new AlipayManager();
                }
            }
        }

        return instance;
    }

    public void pay(@NonNull final Activity activity, @NonNull final String payInfo, @NonNull final PayListener listener) {
        // Chains PayTaskCallable, then AuthMapContinuation with Task.UI_THREAD_EXECUTOR, then
        // AuthResultContinuation; the same listener receives both success and error.
        Task.callInBackground(new PayTaskCallable(this, activity, payInfo))
                .onSuccess(new AuthMapContinuation(this, listener), Task.UI_THREAD_EXECUTOR)
                .continueWith(new AuthResultContinuation(this, listener));
    }

    /**
     * onSuccess gets the map from payV2, or null when PayTaskCallable had no activity; onError
     * gets the exception from whichever step failed.
     */
    public interface PayListener {
        void onError(Exception e);

        void onSuccess(Map<String, String> result);
    }

}
