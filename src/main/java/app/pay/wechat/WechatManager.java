/*
 * Sends WeChat Pay requests through the WeChat OpenSDK and checks whether the installed app can
 * accept them. pay builds a fresh IWXAPI, registers the app id, copies each field of the caller's
 * WxPayReq into an SDK PayReq and sends it. This class never receives the payment result.
 * getInstance lazily creates one shared instance.
 */
package app.pay.wechat;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zaldavan.payhelper.wx.WxPayReq;

import app.pay.WechatHandler;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatManager implements WechatHandler {

    public static WechatManager instance;

    public static WechatManager getInstance() {
        if (instance == null) {
            synchronized (WechatManager.class) {
                if (instance == null) {
                    instance = new WechatManager();
                }
            }
        }

        return instance;
    }

    /**
     * Calls WXAPIFactory.createWXAPI again on every use; nothing is cached between calls.
     */
    public final IWXAPI api(@NonNull final Context context, @NonNull final String appId) {
        return WXAPIFactory.createWXAPI(context, appId);
    }

    public void pay(@NonNull final Context context, @NonNull final String appId, @NonNull final WxPayReq payReq) {
        IWXAPI api = api(context, appId);
        // This call with appId comes before the request is sent with api.sendReq(req).
        api.registerApp(appId);

        PayReq req = new PayReq();
        req.appId = payReq.appId;
        req.partnerId = payReq.partnerId;
        req.prepayId = payReq.prepayId;
        req.nonceStr = payReq.nonceStr;
        req.timeStamp = payReq.timeStamp;
        // The field names differ on the two sides (packageName into packageValue), so this line
        // pairs them explicitly.
        req.packageValue = payReq.packageName;
        req.sign = payReq.sign;
        req.extData = payReq.extData;

        api.sendReq(req);
    }

    /**
     * Because && stops at the first false, the API level is only queried when the app is
     * installed.
     */
    public boolean isSupported(@NonNull final Context context, @NonNull final String appId) {
        IWXAPI api = api(context, appId);
        // Support requires both conditions: isWXAppInstalled() is true and getWXAppSupportAPI() is
        // at least 570425345.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;
    }
}
