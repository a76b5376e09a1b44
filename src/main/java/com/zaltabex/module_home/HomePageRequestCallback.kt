/*
 * Handles the result of a permission request by opening the ARouter route given at construction,
 * but only when every requested permission was granted; otherwise it shows a short toast asking
 * for permission first.
 */
package com.zaltabex.module_home

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.permissionx.guolindev.callback.RequestCallback

internal class HomePageRequestCallback(private val router: String) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            if (router == "/otherwidget/route/ACTIVITY_OTHER_WIDGET_PHOTO") {
                ARouter.getInstance().build(router).navigation()
            } else {
                ARouter.getInstance().build(router).navigation()
            }
        } else {
            ToastUtils.showShort("请先获取权限!")
        }
    }
}
