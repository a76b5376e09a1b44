/*
 * Tab titles of the category indicator, one per category name; a tap selects the tab on the
 * indicator and reports its index.
 */
package com.zenvatro.module_wallpaper.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zenvatro.module_wallpaper.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abstracts.CommonNavigatorAdapter

/**
 * Supplies the navigator with one centred text title per entry of data, in list order. The count
 * and titles are read from data on each call, so the list must keep its size while the navigator
 * shows it.
 */
open class WallpaperCategoryTabAdapter(
    private val magicIndicator: MagicIndicator,
    private val data: List<String>
) : CommonNavigatorAdapter() {

    /**
     * This is null until setOnListClickListener is called. A tap before that still moves the
     * indicator but reports nothing.
     */
    private var onListClickListener: OnListClickListener<Int>? = null

    fun setOnListClickListener(listener: OnListClickListener<Int>) {
        onListClickListener = listener
    }

    override fun getCount(): Int = data.size

    /**
     * Builds a fresh TextView on each call, and index must be below data.size. A tap first moves
     * the indicator to this tab, then passes index as both position and value, so tapping the
     * third tab gives itemClick(2, 2). No pager is switched here.
     */
    override fun getTitleView(context: Context, index: Int): View {
        val title = TextView(context)
        title.text = data[index]
        title.gravity = Gravity.CENTER
        title.setTextColor(context.resources.getColor(R.color.text_nor))
        title.setOnClickListener {
            magicIndicator.onPageSelected(index)
            onListClickListener?.itemClick(index, index)
        }
        return title
    }
}
