package com.zaltabex.libbasecoreui.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class QuickClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = 0;

    /**
     * Returns true when the previous accepted click was less than 500 ms ago; otherwise the click
     * is accepted and its time kept.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long diff = now - lastClickTime;
        if (diff >= 0 && diff < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
