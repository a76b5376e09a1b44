package com.zaltabex.libbasecoreui.baseswitch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;

/**
 * Purchase check and store links shared by the modules.
 */
public class PublicFunction {
    /**
     * The check for the feature at a position of a screen; every paid feature is gated alike.
     */
    public static boolean checkCanUsedByPosition(int position, boolean goBuy) {
        return checkCanUsed(goBuy);
    }

    /**
     * Free while the pay switch is off; otherwise only for VIP users. With goBuy the user is sent on
     * to buy VIP (to login first when logged out).
     */
    public static boolean checkCanUsed(boolean goBuy) {
        if (!SwitchKeyUtils.getPayStatus() || UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        if (goBuy) {
            goBuyVip();
        }
        return false;
    }

    public static void goBuyVip() {
        RouteUtils.routeToOpenVip();
    }

    /**
     * Opens this app's page in the store app.
     */
    public static void goComment(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到应用市场");
        }
    }
}
