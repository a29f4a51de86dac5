/*
 * Turns an Alipay result map into feedback on the recharge screen: a success dialog, a cancel
 * toast or a failure toast.
 */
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
        // "9000" shows the success dialog and "6001" shows the cancel toast. Any other status, or
        // a missing key, shows the failure toast. Comparing from the literal side keeps a null
        // status from throwing.
        if ("9000".equals(res.get("resultStatus"))) {
            activity.showChargeSuccessDialog();
        } else if ("6001".equals(res.get("resultStatus"))) {
            activity.showLongToast("支付取消");
        } else {
            activity.showLongToast("支付失败");
        }
    }

    @Override
    public void onError(@NonNull Exception e) {
        // An error from the pay call shows the same failure message as an unrecognised status.
        activity.showLongToast("支付失败");
    }
}
