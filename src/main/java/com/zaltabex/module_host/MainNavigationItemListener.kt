/*
 * Drives the ViewPager2 from the bottom navigation: the tapped item's position in the menu becomes
 * the page index, read through the activity's binding on each tap.
 */
package com.zaltabex.module_host

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 底部导航点击：ViewPager显示与条目同一位置的页面
 */
class MainNavigationItemListener(private val activity: MainActivity, private val fragmentList: List<Fragment>) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = activity.binding.bottomNavigationView.menu
        // Finds the item's index by comparing ids; an id not in the menu returns false, which
        // leaves the item unselected.
        val position = (0 until menu.size()).firstOrNull { menu.getItem(it).itemId == item.itemId } ?: return false
        // Menu items beyond the page list do nothing and stay unselected.
        if (position >= fragmentList.size) {
            return false
        }
        // false jumps straight to the page without scrolling through the pages in between.
        activity.binding.viewPager.setCurrentItem(position, false)
        return true
    }
}
