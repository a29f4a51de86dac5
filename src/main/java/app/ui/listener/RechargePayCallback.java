package app.ui.listener;

import android.support.annotation.NonNull;

import com.zaldavan.video.ui.activity.RechargeActivity;

import app.pay.alipay.AlipayManager;

import java.util.Map;

public class RechargePayCallback implements AlipayManager.PayListener {

    public final RechargeActivity activity;

    public RechargePayCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, String> res) {
        if ("9000".equals(res.get("code"))) {
            RechargeActivity.showChargeSuccess(activity);
        } else if ("6001".equals(res.get("code"))) {
            RechargeActivity.showMessage(activity, "支付取消");
        } else {
            RechargeActivity.showError(activity, "支付失败");
        }
    }

    @Override
    public void onError(@NonNull Exception e) {
        RechargeActivity.showWarning(activity, "支付失败");
    }
}
