/*
 * Supplies ViewPager2 with pages taken from fragmentList by position, so page order and count
 * follow the list.
 */
package com.zaltabex.module_host

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 首页ViewPager适配器：按fragmentList的顺序提供页面
 */
class MainPagerAdapter(activity: MainActivity, private val fragmentList: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
