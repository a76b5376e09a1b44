/*
 * Drives the bottom navigation from the ViewPager2: when a page is selected, the menu item at the
 * same position is marked checked.
 */
package com.zaltabex.module_host

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

/**
 * 页面切换时选中底部导航中同一位置的条目
 */
class MainPageChangeCallback(private val activity: MainActivity, private val fragmentList: List<Fragment>) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val menu = activity.binding.bottomNavigationView.menu
        // Both bounds guard getItem, which throws for a position past the end of the menu.
        if (position < fragmentList.size && position < menu.size()) {
            menu.getItem(position).isChecked = true
        }
    }
}
