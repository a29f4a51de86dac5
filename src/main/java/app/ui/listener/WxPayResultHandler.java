/*
 * Turns a WeChat pay response into feedback on the recharge screen, matching the Alipay callback:
 * a success dialog, a cancel toast or a failure toast.
 */
package app.ui.listener;

import com.zaldavan.video.ui.activity.RechargeActivity;
import com.zaldavan.video.wxapi.WXPayEntryActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WxPayResultHandler implements WXPayEntryActivity.PayResultListener {

    public final RechargeActivity activity;

    public WxPayResultHandler(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayResult(BaseResp response) {
        // ERR_OK shows the success dialog and ERR_USER_CANCEL shows the cancel toast. Every other
        // error code shows the failure toast.
        if (response.errCode == BaseResp.ErrCode.ERR_OK) {
            activity.showChargeSuccessDialog();
        } else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            activity.showLongToast("支付取消");
        } else {
            activity.showLongToast("支付失败");
        }
    }
}
