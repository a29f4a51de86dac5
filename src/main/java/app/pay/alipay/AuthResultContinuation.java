package app.pay.alipay;

import bolts.Continuation;
import bolts.Task;

public class AuthResultContinuation implements Continuation<Void, Void> {
    public final AlipayManager alipayManager;
    public final AlipayManager.PayListener listener;

    public AuthResultContinuation(AlipayManager alipayManager, AlipayManager.PayListener listener) {
        this.alipayManager = alipayManager;
        this.listener = listener;
    }

    @Override
    public Void then(Task<Void> task) throws Exception {
        // The listener hears from this step only when isFaulted() is true, and then it receives
        // getError() through onError.
        if (task.isFaulted()) {
            listener.onError(task.getError());
        }
        return null;
    }
}
