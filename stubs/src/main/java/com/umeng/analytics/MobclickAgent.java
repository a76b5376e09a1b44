/*
 * Stand-in for Umeng's analytics agent. The served Umeng jar fails bytecode verification under
 * Robolectric, and analytics are not rebuilt here: page and event reports are accepted and kept
 * nowhere visible.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
