package com.zaltabex.libbasecoreui.constants;

/**
 * App keys. The values here are placeholders: a key starting with "xxxx" means the service is not
 * configured (the login screen then hides WeChat login).
 */
public class AppConfigInfo {
    public static final String WECHAT_APP_ID = "xxxxxxxxxxxxxxxx";
    public static final String WECHAT_APP_SECRET = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";
    //一键登录秘钥
    public static final String ALI_LOGIN_KEY = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";
    //支付渠道
    public static final String PAY_CHANNEL_WECHAT = "wechat";
    public static final String PAY_CHANNEL_ZFB = "alipay";
}
