package app.ui.listener;

import com.zaldavan.video.ui.activity.RechargeActivity;
import com.zaldavan.video.wxapi.WXPayEntryActivity;

import e.r.b.a.b.b_2;

public class WxPayResultHandler implements WXPayEntryActivity.PayResultListener {

    public final RechargeActivity activity;

    public WxPayResultHandler(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayResult(b_2 response) {
        RechargeActivity.showChargeSuccess(activity);
    }
}
