/*
 * STAND-IN for the carrier one-key login SDK (not available in this build). Its environment check
 * always finds no carrier gateway, so it reports failure and never hands out a token.
 */
package com.zaltabex.stub.sdk;

import android.content.Context;

public final class OneKeyLoginSdk {

    public interface TokenListener {
        void onTokenSuccess(String token);

        void onTokenFailed(String msg);
    }

    private TokenListener listener;
    private String authKey;

    public OneKeyLoginSdk(Context context, TokenListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String key) {
        this.authKey = key;
    }

    /** Checks the environment and, when it allows, asks for a login token. */
    public void checkEnvAndGetToken() {
        if (listener == null) return;
        if (authKey == null || authKey.startsWith("xxxx")) {
            listener.onTokenFailed("一键登录未配置，请使用手机号登录");
        } else {
            listener.onTokenFailed("当前环境不支持一键登录，请使用手机号登录");
        }
    }

    public void release() {
        listener = null;
    }
}
