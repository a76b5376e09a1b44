package com.zaltabex.libbasecoreui.baseswitch;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * The product switches as the remote switch service last answered them, read from local storage.
 * A switch never answered is off.
 */
public class SwitchKeyUtils {
    public static final String KEY_APP_UPDATE = "switch_app_update";
    public static final String KEY_AD = "switch_ad";
    public static final String KEY_PAY = "switch_pay";

    public static boolean getAppUpdateStatus() {
        return MmkvUtils.get(KEY_APP_UPDATE, false);
    }

    public static boolean getAdStatus() {
        return MmkvUtils.get(KEY_AD, false);
    }

    public static boolean getPayStatus() {
        return MmkvUtils.get(KEY_PAY, false);
    }
}
