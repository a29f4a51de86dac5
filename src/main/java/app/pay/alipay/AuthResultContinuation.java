package app.pay.alipay;

import c.f_2;
import c.o;

public class AuthResultContinuation implements f_2<Void, Void> {
    public final AlipayManager alipayManager;
    public final AlipayManager.PayListener listener;

    public AuthResultContinuation(AlipayManager alipayManager, AlipayManager.PayListener listener) {
        this.alipayManager = alipayManager;
        this.listener = listener;
    }

    @Override
    public Void a(o<Void> task) throws Exception {
        // The listener hears from this step only when g() is true, and then it receives b()
        // through onError.
        if (task.g()) {
            listener.onError(task.b());
        }
        return null;
    }
}
