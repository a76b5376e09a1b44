package com.zaltabex.libbasecoreui.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/**
 * Navigation shared by several modules.
 */
public class RouteUtils {
    public static void routeToLogin() {
        ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
    }

    /**
     * The VIP screen needs an account, so a logged-out user is sent to login first.
     */
    public static void routeToOpenVip() {
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
        } else {
            routeToLogin();
        }
    }
}
