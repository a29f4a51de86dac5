/*
 * Runs the Alipay SDK's blocking payV2 call with the given order string and returns the SDK's
 * result map; AlipayManager.pay schedules it off the main thread.
 */
package app.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Callable;

public class PayTaskCallable implements Callable<Map<String, String>> {
    public final AlipayManager alipayManager;
    public final Activity activity;
    public final String payInfo;

    public PayTaskCallable(AlipayManager alipayManager, Activity activity, String payInfo) {
        this.alipayManager = alipayManager;
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public Map<String, String> call() throws Exception {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // When the activity passed in is null, call returns null instead of a map.
        if (activityRef.get() != null) {
            PayTask task = new PayTask(activityRef.get());
            return task.payV2(payInfo, true);
        }
        return null;
    }
}
