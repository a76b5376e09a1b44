/*
 * Extension functions that set up a RecyclerView in one call. Each one sets a layout manager and
 * builds an adapter over either a category list from the data-init utilities or the caller's
 * entities. It then attaches spacing decoration, passes item clicks on to the caller's listener,
 * installs the adapter and returns it so the caller can keep using it. Inside each apply block the
 * adapter is the inner receiver, so calls that only RecyclerView has, such as addItemDecoration,
 * act on the outer RecyclerView.
 */
package com.zenvatro.module_wallpaper.extension

import android.app.Activity
import android.graphics.Rect

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zenvatro.module_wallpaper.adapter.WallTxpaperDataAdapter
import com.zenvatro.module_wallpaper.adapter.WallTxpaperListItemAdapter
import com.zenvatro.module_wallpaper.adapter.WallpaperDataAdapter
import com.zenvatro.module_wallpaper.adapter.WallpaperListItemAdapter
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.zenvatro.module_wallpaper.utils.CustomHorizontalDecoration
import com.zenvatro.module_wallpaper.utils.CustomVerticalDecoration
import com.zenvatro.module_wallpaper.utils.WallTxpaperModuleDataInitUtils
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils

/**
 * For 列表适配器 扩展
 */

/**
 * 标题菜单
 */
fun RecyclerView.initWallpaperCategoryAdapter(
    activity: Activity,
    onListClickListener: OnListClickListener<String>
): WallpaperDataAdapter {
    // Categories stack top to bottom in a non-reversed vertical list.
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    val adapter = WallpaperDataAdapter(
        activity,
        context,
        WallpaperModuleDataInitUtils.categoryList
    ).apply {
        // The 20dp gap is converted to pixels for the current screen density, then converted to a
        // Float for the decoration's constructor.
        addItemDecoration(CustomVerticalDecoration(context, ConvertUtils.dp2px(20f).toFloat(), true))
        setOnListClickListener(object : OnListClickListener<String> {
            override fun itemClick(
                position: Int,
                data: String
            ) {
                // The inner listener passes the adapter's position and label on unchanged, so the
                // caller sees the same indices the adapter reports.
                onListClickListener.itemClick(position, data)
            }
        })
    }
    // The qualified this is required because a bare adapter here names the local val, not the
    // RecyclerView property.
    this@initWallpaperCategoryAdapter.adapter = adapter
    return adapter
}

/**
 * 标题菜单
 */
fun RecyclerView.initWallTxpaperCategoryAdapter(
    activity: Activity,
    onListClickListener: OnListClickListener<String>
): WallTxpaperDataAdapter {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    val adapter = WallTxpaperDataAdapter(
        activity,
        context,
        WallTxpaperModuleDataInitUtils.categoryList
    ).apply {
        // This matches the wallpaper category setup, but its categories come from the Txpaper
        // data-init utility.
        addItemDecoration(CustomVerticalDecoration(context, ConvertUtils.dp2px(20f).toFloat(), true))
        setOnListClickListener(object : OnListClickListener<String> {
            override fun itemClick(
                position: Int,
                data: String
            ) {
                onListClickListener.itemClick(position, data)
            }
        })
    }
    this@initWallTxpaperCategoryAdapter.adapter = adapter
    return adapter
}

/**
 * 列表数据
 */
fun RecyclerView.initWallpaperListAdapter(
    data: List<WallpaperInfoEntity>,
    onListClickListener: OnListClickListener<WallpaperInfoEntity>
): WallpaperListItemAdapter {
    // In a grid with two columns, positions alternate left and right across each row.
    layoutManager = GridLayoutManager(context, 2)
    val adapter = WallpaperListItemAdapter(
        context = context, data = data
    ).apply {
        // Only the decoration at index 0 is removed before the new one is added, so setting the
        // same view up again with this function keeps a single spacing decoration.
        if (itemDecorationCount > 0) { removeItemDecoration(getItemDecorationAt(0))}
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                super.getItemOffsets(outRect, itemPosition, parent)
                // Odd positions fall in the right column. For example, position 3 gets a 10dp left
                // gap that separates it from position 2, while even positions keep a zero left
                // offset.
                if (itemPosition % 2 == 1) {
                    outRect.left = SizeUtils.dp2px(10f)
                }
                // Every item gets a 16dp gap below it, which spaces the rows apart.
                outRect.bottom = SizeUtils.dp2px(16f)
            }
        })
        setOnListClickListener(object : OnListClickListener<WallpaperInfoEntity> {
            override fun itemClick(
                position: Int,
                data: WallpaperInfoEntity
            ) {
                onListClickListener.itemClick(position, data)
            }
        })
    }
    this@initWallpaperListAdapter.adapter = adapter
    return adapter
}

/**
 * 列表数据
 */
fun RecyclerView.initWallTxpaperListAdapter(
    data: List<WallpaperInfoEntity>,
    onListClickListener: OnListClickListener<WallpaperInfoEntity>
): WallTxpaperListItemAdapter {
    // Items scroll sideways in a single horizontal row.
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    val adapter = WallTxpaperListItemAdapter(
        context = context, data = data
    ).apply {
        // Both the 14dp and 21dp spacing values are converted from dp to pixels before they are
        // passed to the decoration.
        val decoration = CustomHorizontalDecoration(
            context,
            ConvertUtils.dp2px(14f).toFloat(),
            ConvertUtils.dp2px(21f).toFloat(), true
        )
        // The new decoration is built first and then replaces whatever sits at index 0.
        if (itemDecorationCount > 0) { removeItemDecoration(getItemDecorationAt(0))}
        addItemDecoration(decoration)
        setOnListClickListener(object : OnListClickListener<WallpaperInfoEntity> {
            override fun itemClick(position: Int, data: WallpaperInfoEntity) {
                onListClickListener.itemClick(position, data)
            }
        })
    }
    this@initWallTxpaperListAdapter.adapter = adapter
    return adapter
}

/**
 * 个人中心
 */
fun RecyclerView.initWallpaperProfileAdapter(
    data: List<WallpaperInfoEntity>,
    onListClickListener: OnListClickListener<WallpaperInfoEntity>
): WallTxpaperListItemAdapter{
    // The profile grid reuses the Txpaper item adapter, laid out in two columns.
    layoutManager = GridLayoutManager(context, 2)
    val adapter = WallTxpaperListItemAdapter(
        context = context, data = data
    ).apply {
        if (itemDecorationCount > 0) { removeItemDecoration(getItemDecorationAt(0))}
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                super.getItemOffsets(outRect, itemPosition, parent)
                // Only a 16dp bottom gap is set here, so unlike the wallpaper grid the two columns
                // have no extra gap between them.
                outRect.bottom = SizeUtils.dp2px(16f)
            }
        })
        setOnListClickListener(object : OnListClickListener<WallpaperInfoEntity> {
            override fun itemClick(
                position: Int,
                data: WallpaperInfoEntity
            ) {
                onListClickListener.itemClick(position, data)
            }
        })
    }
    // The adapter is returned so the caller can refresh its data later.
    this@initWallpaperProfileAdapter.adapter = adapter
    return adapter
}
