/*
 * Stand-in for the ad-switch SDK (splash and interstitial ads). Ad services are not rebuilt here:
 * no ad is ever shown, and the calls only check their arguments' state.
 */
package com.sy.module_ad_switch_manager;

import android.app.Activity;

public class AdSwitchManger {
    /**
     * The splash "eye" ad that follows the splash screen: none is shown.
     */
    public static void showSplashEye(Activity activity) {
    }

    /**
     * Requests an interstitial under a tag; with no ad network here nothing is loaded.
     */
    public static void loadInteractionAd(boolean show, boolean adStatus, boolean isVip, Activity activity, String tag) {
    }
}
