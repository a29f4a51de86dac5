package app.pay.wechat;

import android.content.Context;
import android.support.annotation.NonNull;

import com.zaldavan.payhelper.wx.WxPayReq;

import app.pay.WechatHandler;
import e.r.b.a.e.b_2;
import e.r.b.a.f.c_2;
import e.r.b.a.f.f_2;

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
     * Calls f_2.a again on every use; nothing is cached between calls.
     */
    public final c_2 api(@NonNull final Context context, @NonNull final String appId) {
        return f_2.a(context, appId);
    }

    public void pay(@NonNull final Context context, @NonNull final String appId, @NonNull final WxPayReq payReq) {
        c_2 api = api(context, appId);
        // This call with appId comes before the request is sent with api.a(req).
        api.a(appId);

        // Each payReq field is copied one to one; none is checked or altered here.
        b_2 req = new b_2();
        req.c = payReq.appId;
        req.d = payReq.partnerId;
        req.e_4 = payReq.prepayId;
        req.f = payReq.nonceStr;
        req.g = payReq.timeStamp;
        req.h = payReq.packageName;
        req.i = payReq.sign;
        req.j = payReq.extData;

        api.a(req);
    }

    public boolean isSupported(@NonNull final Context context, @NonNull final String appId) {
        c_2 api = api(context, appId);
        // Support requires both conditions: a() is true and b() is at least 570425345.
        return api.a() && api.b() >= 570425345;
    }
}
