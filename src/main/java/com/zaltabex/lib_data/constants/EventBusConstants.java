/*
 * Integer event codes, each outcome with its own distinct value.
 */
package com.zaltabex.lib_data.constants;

public class EventBusConstants {
    //注册成功
    public static final int REGISTER_SUCCESS = 1;
    //支付成功
    public static final int PAY_SUCCESS = 2;
    //支付失败
    public static final int PAY_ERROR = 3;
}
