/*
 * Names the agreement documents the app shows.
 */
package com.zaltabex.libbasecoreui.utils;

public class PrivacyConstantsUtils {

    /**
     * 协议类型：用户协议、隐私政策
     */
    public enum ProtocolType {
        USER_PROTOCOL,
        PRIVACY
    }
}
