/*
 * STAND-IN for the WeChat and Alipay SDK calls (neither app nor service can be reached in this
 * build). Each call reports that the request could not reach the app, so nothing is ever paid or
 * authorised; the app then asks the server, which answers unpaid.
 */
package com.zaltabex.stub.sdk;

import android.app.Activity;
import android.content.Context;

public final class PaySdk {

    /** Alipay: pays an order; returns the client's result message. */
    public static String aliPay(Activity activity, String orderNo) {
        return "支付宝未响应";
    }

    /** WeChat: pays an order; returns the client's result message. */
    public static String weChatPay(Context context, String appId, String orderNo) {
        return "微信未响应";
    }

    /** WeChat: asks for a login authorisation; false when the request was not sent. */
    public static boolean weChatAuth(Context context, String appId) {
        return false;
    }
}
