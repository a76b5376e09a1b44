package com.zaltabex.module_host

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.zaltabex.stub.switches.RemoteSwitchService
import com.zenvatro.module_wallpaper.utils.AllWallpaperModuleDataInitUtils
import com.zenvatro.module_wallpaper.utils.WallTxpaperModuleDataInitUtils
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils
import com.zenvatro.module_wallpaper.utils.WallpaperUtils

/**
 * The program's start: joins the modules' libraries, switches, routes and wallpaper data.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
        RemoteSwitchService.fetch()
        // Route indexes go in before init, which looks up the interceptor service once.
        AppRoutes.registerAll()
        ARouter.init(this)
        WallpaperUtils.init(this)
        WallpaperModuleDataInitUtils.init(this)
        AllWallpaperModuleDataInitUtils.init(this)
        WallTxpaperModuleDataInitUtils.init(this)
    }
}
