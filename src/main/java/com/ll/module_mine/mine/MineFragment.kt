/*
 * Builds the Mine tab, where each row opens a route or screen. The login and VIP rows send
 * logged-out users to the login route instead. A cache-size string from MineViewModel is cut to
 * one decimal place for display, and the clear-cache row empties the cache and resets that label.
 * On each resume, the pay switch decides whether the login and VIP rows are shown, and the
 * user-name label is refreshed for the current login state.
 */
package com.ll.module_mine.mine

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.ui.UserFeedBackActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.ll.module_build.base.fragment.BaseFragment
import com.ll.module_build.util.cache.CacheDataManager
import com.ll.module_mine.databinding.FragmentMineBinding

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Scoped to this fragment, so the model lasts as long as the fragment, across configuration
     * changes.
     */
    private val model: MineViewModel by viewModels()

    override fun initView() {
        withBinding {

            clToLogin.setOnClickListener {
                if (UserInfoUtils.getInstance().isLogin) {
                    ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation()
                } else {
                    ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
                }
            }

            clVipCenter.setOnClickListener {
                if (UserInfoUtils.getInstance().isLogin) {
                    ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()
                } else {
                    ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
                }
            }

            model.getcache().observe(viewLifecycleOwner) { s ->
                tvCacheClear.text = s.substring(0, s.indexOf(".", 0, false) + 2) + "M"
            }
            clAgreement.setOnClickListener {
                ARouter.getInstance()
                    .build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
                    .navigation()
            }
            clFeedBack.setOnClickListener {
                JumpActivityUtils.goNormalActivity(
                    requireContext(),
                    UserFeedBackActivity::class.java
                )
            }
            clComment.setOnClickListener {
                PublicFunction.goComment(requireContext())
            }
            clCacheClear.setOnClickListener {
                CacheDataManager.clearAllCache(requireContext())
                // The label is set directly here rather than re-read from the model.
                tvCacheClear.text = "0.0M"
                ToastUtils.showShort("清理成功!")
            }
            clAboutUs.setOnClickListener {
                JumpActivityUtils.goAboutUsActivity(requireContext())
            }
            clContactUs.setOnClickListener {
                JumpActivityUtils.goNormalActivity(
                    requireContext(),
                    CustomerServiceActivity::class.java
                )
            }
        }
    }

    /**
     * 判断用户账号是否登录
     */
    private fun toUser() {
        if (UserInfoUtils.getInstance().isLogin) {
            ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation()
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
        }
    }

    /**
     * 去开通会员
     */
    private fun toVip() {
        PublicFunction.goBuyVip()
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so coming back from the login screen updates the rows and
        // label without recreating the view.
        if (SwitchKeyUtils.getPayStatus()) {
            withBinding {
                clToLogin.visibility = View.VISIBLE
                clVipCenter.visibility = View.VISIBLE
                // Shows the user-center text only when the user is logged in and the stored user
                // entity is present; otherwise it shows the login/register prompt.
                tvUserName.text = if (UserInfoUtils.getInstance().isLogin && UserInfoUtils.getInstance().getUserInfoEntity() != null) "用户中心" else "登录/注册"
            }
        } else {
            binding.clToLogin.visibility = View.GONE
            binding.clVipCenter.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same tag as loadBannerAd in the base class.
        destroyBannerAd()
    }
}
