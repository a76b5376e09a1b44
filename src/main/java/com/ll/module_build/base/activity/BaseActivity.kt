/*
 * Provides a base activity that inflates a view binding chosen by the subclass's type argument,
 * hides the action bar and sets up a transparent status bar. It injects ARouter fields and then
 * calls initModel and initView, in that order. It also reports each resume and pause to the Umeng
 * analytics agent.
 */
package com.ll.module_build.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    // Inflated via the static inflate(LayoutInflater) of the generic binding class
    val binding: T by lazy {
        (javaClass.genericSuperclass as ParameterizedType).run {
            (actualTypeArguments[0] as Class<T>).run {
                getDeclaredMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as T
            }
        }
    }

    /**
     * 是否隐藏标题栏
     */
    open var isHideActionBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hidenBar()

        setContentView(binding.root)

        // Injection runs before initModel and initView, so routed extras are already set when
        // those run.
        ARouter.getInstance().inject(this)

        initBar()

        initModel()

        initView()
    }

    open fun initBar() {
        val bar = ImmersionBar.with(this)
        bar.autoStatusBarDarkModeEnable(true, 0.2f)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    /**
     * 隐藏标题栏
     */
    private fun hidenBar() {
        if (isHideActionBar) {
            supportActionBar?.hide()
        }
    }

    protected fun withBinding(init: T.() -> Unit): T {
        binding.init()
        return binding
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    open fun initModel() {

    }

    /**
     * 主要是设置与用户交互的逻辑实现
     * 页面样式已经在onCreat中进行设置
     */
    abstract fun initView()
}
