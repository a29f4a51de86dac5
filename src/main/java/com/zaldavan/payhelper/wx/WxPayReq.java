package com.zaldavan.payhelper.wx;

/**
 * 微信支付参数: what the server's order gives, copied one to one into the WeChat pay request.
 */
public class WxPayReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageName;
    public String sign;
    public String extData;
}
