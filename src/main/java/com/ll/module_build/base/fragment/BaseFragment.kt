/*
 * Provides a base fragment that inflates a view binding from the subclass's type argument and
 * injects ARouter fields. Once the view exists, it calls initModel before initView. It also loads
 * and destroys a banner ad under one fixed tag that every subclass shares.
 */
package com.ll.module_build.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_ad.AdShowUtils
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    protected lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated via the static inflate(LayoutInflater, ViewGroup, boolean) of the generic binding class
        binding = (javaClass.genericSuperclass as ParameterizedType).run {
            (actualTypeArguments[0] as Class<T>).run {
                // attachToRoot is false because the fragment manager adds the returned root to the
                // container itself. The binding stays uninitialized until this runs, so touching
                // it earlier throws.
                getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                ).invoke(null, layoutInflater, container, false) as T
            }
        }
        // Injection happens here, before onViewCreated, so injected fields are ready when
        // initModel and initView run.
        ARouter.getInstance().inject(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initModel()
        initView()
    }

    protected fun withBinding(init: T.() -> Unit): T {
        binding.init()
        return binding
    }

    open fun initModel() {

    }

    /**
     * 主要是设置与用户交互的逻辑实现
     * 页面样式已经在onCreat中进行设置
     */
    abstract fun initView()

    /**
     * 加载广告
     */
    protected fun loadBannerAd(frameLayout: FrameLayout) {
        // The banner is requested only when the pay switch is on. The ad switch and the VIP flag
        // are passed through to the loader.
        val payStatus = SwitchKeyUtils.getPayStatus()
        if (payStatus) {
            AdShowUtils.getInstance().loadBannerAd(
                true,
                SwitchKeyUtils.getAdStatus(),
                UserInfoUtils.getInstance().isVip(),
                requireActivity(),
                "MyPageFragment",
                frameLayout
            )
        }
    }

    /***
     * 销毁广告
     */
    protected fun destroyBannerAd() {
        // Uses the same tag as loadBannerAd, so it releases the banner that call created.
        AdShowUtils.getInstance()
            .destroyBanner("MyPageFragment")
    }
}
