/*
 * Handles a permission result by opening the stored ARouter route once all requested permissions
 * are granted; otherwise it shows a PopTip asking the user to allow storage permission.
 */
package com.zaltabex.module_home.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.PopTip
import com.permissionx.guolindev.callback.RequestCallback

internal class SmallRequestCallback(private val router: String) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
                ARouter.getInstance().build(router).navigation()

        } else {
            PopTip.show("请先允许存储权限")
        }
    }
}
