package app.pay.alipay;

import c.f_2;
import c.o;

import java.util.Map;

public class AuthMapContinuation implements f_2<Map<String, String>, Void> {
    public final AlipayManager alipayManager;
    public final AlipayManager.PayListener listener;

    public AuthMapContinuation(AlipayManager alipayManager, AlipayManager.PayListener listener) {
        this.alipayManager = alipayManager;
        this.listener = listener;
    }

    @Override
    public Void a(o<Map<String, String>> task) throws Exception {
        // onSuccess receives c() without any check of the task state; AlipayManager.pay runs this
        // step with o.c_4.
        listener.onSuccess(task.c());
        return null;
    }
}
