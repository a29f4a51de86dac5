/*
 * An activity the WeChat SDK opens to deliver payment results. initParams builds the API,
 * registers the app ID and passes the launch intent to handleIntent, which calls back onResp.
 * onResp forwards the response to the static callback and closes the screen. A caller registers
 * the callback with setListener before starting a payment; as a static field, the last listener
 * set receives every later result.
 */
package com.zaldavan.video.wxapi;

import android.content.Intent;
import android.os.Bundle;

import base.BaseMvpActivity;

import com.zaldavan.video.model.constant.C;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseMvpActivity implements IWXAPIEventHandler {
    /**
     * Static and recreated on every initParams, so onNewIntent uses the instance from the latest
     * creation.
     */
    public static IWXAPI api;

    public static PayResultListener callback;

    public static void setListener(PayResultListener listener){
        callback = listener;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initParams(Bundle extras) {
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(C.Constant.WECHAT_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, and handleIntent dispatches its result
        // to onResp again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every result reaches callback, which tells paid, cancelled and failed apart.
        if (callback != null) {
            callback.onPayResult(baseResp);
        }
        // Finishes even when no callback is registered, so this screen never stays open after a
        // result.
        finish();
    }

    public interface PayResultListener {
        void onPayResult(BaseResp result);
    }
}
