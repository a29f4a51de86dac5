package app.pay.alipay;

import bolts.Continuation;
import bolts.Task;

import java.util.Map;

public class AuthMapContinuation implements Continuation<Map<String, String>, Void> {
    public final AlipayManager alipayManager;
    public final AlipayManager.PayListener listener;

    public AuthMapContinuation(AlipayManager alipayManager, AlipayManager.PayListener listener) {
        this.alipayManager = alipayManager;
        this.listener = listener;
    }

    @Override
    public Void then(Task<Map<String, String>> task) throws Exception {
        // onSuccess receives getResult() without any check of the task state; AlipayManager.pay runs
        // this step with Task.UI_THREAD_EXECUTOR.
        listener.onSuccess(task.getResult());
        return null;
    }
}
