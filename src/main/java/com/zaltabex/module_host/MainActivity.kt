/*
 * Host screen that shows a splash-eye ad and builds three page fragments. It wires them to a
 * ViewPager2 with swiping turned off and to a bottom navigation view, then checks for a forced
 * update. The pager adapter, the page-change callback and the navigation listener all receive the
 * same fragment list, so they share its order. An interstitial ad is requested under one tag on
 * every resume and destroyed under that tag in onDestroy.
 */
package com.zaltabex.module_host

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.selvitec.zxc.timecalc.ui.home.HomeFragment
import com.zaltabex.lib_ad.AdShowUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_host.databinding.ActivityMainBinding
import com.ll.module_build.base.activity.BaseActivity
import com.sy.module_ad_switch_manager.AdSwitchManger

class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val NewInteractionAdTag = "NewInteractionAdTag";
    override fun initView() {
        AdSwitchManger.showSplashEye(this)
        // The order is the wallpaper page, then HomeFragment, then the mine page. Each ARouter
        // result is cast to Fragment, so a route that does not yield a Fragment fails here with a
        // cast exception.
        val fragmentList = arrayListOf<Fragment>(
            ARouter.getInstance().build("/home/route/WALLPAPER_PAGE").navigation() as Fragment,
            HomeFragment.newIntance(),
            ARouter.getInstance().build("/mine/route/MINE_PAGE").navigation() as Fragment
        )

        withBinding {
            //viewPager
            viewPager.run {
                // Swiping is disabled, so the pages change only from code and not from the user's
                // finger.
                isUserInputEnabled = false
                this.adapter = MainPagerAdapter(this@MainActivity, fragmentList)
                this.registerOnPageChangeCallback(MainPageChangeCallback(this@MainActivity, fragmentList))
            }

            //bottomNavigation
            bottomNavigationView.itemIconTintList = null
            bottomNavigationView.setOnNavigationItemSelectedListener(MainNavigationItemListener(
                this@MainActivity, fragmentList))
        }

        //检查产品更新
        checkAppUpdate()
    }

    private fun checkAppUpdate() {
        //检查产品更新
        if (SwitchKeyUtils.getAppUpdateStatus()) {
            val forceUpdateDialog = CommonTipsDialog(
                this,
                "您好，因产品系统更新，为保证您的正常使用，请更新至最新版本！",
                "取消",
                "更新"
            )
            // Both buttons end the activity. Confirm calls PublicFunction.goComment first, and
            // cancel only finishes.
            forceUpdateDialog.setConfirmListener {
                PublicFunction.goComment(this@MainActivity)
                finish()
            }
            forceUpdateDialog.setCancelListener {
                finish()
            }
            // Without this the back key could close the dialog and leave the activity open,
            // skipping both listeners.
            forceUpdateDialog.setCancelable(false)
            forceUpdateDialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to this screen requests the interstitial
        // again. The ad switch status and the VIP flag are passed along with the same tag that
        // onDestroy releases.
        AdSwitchManger.loadInteractionAd(
            true,
            SwitchKeyUtils.getAdStatus(),
            UserInfoUtils.getInstance().isVip(),
            this,
            NewInteractionAdTag
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the interstitial that was registered under the tag used in onResume.
        AdShowUtils.getInstance().destroyInteractionAd(NewInteractionAdTag)
    }
}
