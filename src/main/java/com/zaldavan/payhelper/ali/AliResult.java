/*
 * Holds a payment result as three public fields: a nested response object, a signature string and
 * its signature type. The getters and setters only store and return these references, so a null
 * that is set stays null.
 */
package com.zaldavan.payhelper.ali;

/**
 * 支付宝支付结果类
 */
public class AliResult {

    public AlipayTradeAppPayResponse alipay_trade_app_pay_response;
    public String                    sign;
    public String                    sign_type;

    public AlipayTradeAppPayResponse getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setAlipay_trade_app_pay_response(AlipayTradeAppPayResponse alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    /**
     * Declares no members, so it carries no response data of its own.
     */
    public static class AlipayTradeAppPayResponse {
    }
}
