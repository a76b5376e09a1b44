/*
 * Sets up a wallpaper screen with a horizontal row of category names, a wallpaper list under it
 * and a tab indicator. initView fills the shared data list through initData and then gives that
 * same list to WallAdapter. A tap on a name looks that name up in
 * WallTxpaperModuleDataInitUtils.wallpaperCategoryMap and rebinds rvWallpaperView to the entries
 * it finds. A tap on a wallpaper navigates to the download route with the entry's kind_scd and its
 * position. initTab runs last and builds the indicator from categoryList.
 */
package com.zenvatro.module_wallpaper.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zenvatro.module_wallpaper.adapter.WallAdapter
import com.zenvatro.module_wallpaper.adapter.WallTxpaperCategoryTabAdapter
import com.zenvatro.module_wallpaper.databinding.FragmentWallpaperTxBinding
import com.zenvatro.module_wallpaper.entity.WallBean
import com.zenvatro.module_wallpaper.extension.initWallpaperProfileAdapter
import com.zenvatro.module_wallpaper.model.WallpaperModel
import com.zenvatro.module_wallpaper.utils.WallTxpaperModuleDataInitUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class WallpaperTxFragment : BaseViewModelFragment2<WallpaperModel, FragmentWallpaperTxBinding>() {
    /**
     * Assigned in initView before its click listener is set, so reading it any earlier throws.
     */
    private lateinit var adapter: WallAdapter
    /**
     * The adapter keeps this same list reference, so refilling it changes the adapter's source
     * without creating a new list.
     */
    private var data: ArrayList<WallBean> = ArrayList()

    override fun createViewModel(): WallpaperModel {
        return WallpaperModel()
    }

    override fun createViewBinding(): FragmentWallpaperTxBinding {
        return FragmentWallpaperTxBinding.inflate(layoutInflater)
    }

    override fun initView(view: View?) {
        // Runs before the adapter is built, so the row starts with all six entries.
        initData()
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        adapter = WallAdapter(activity, data)
        binding.indicatorList.layoutManager = layoutManager
        binding.indicatorList.adapter = adapter
        adapter.setonItemClickListener(object : WallAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                // The tapped position indexes data, so the lookup key is that entry's name. An
                // unknown key makes ?.let skip the rebind, and the list keeps its previous
                // content.
                WallTxpaperModuleDataInitUtils.wallpaperCategoryMap[data[position].name]
                    ?.let {
                        // The lambda's own position shadows the click position. It is the
                        // wallpaper's index within the category list passed in.
                        binding.rvWallpaperView.initWallpaperProfileAdapter(
                            it
                        ) { position, entity ->
                            ARouter.getInstance()
                                .build("/wallpaper/route/ACTIVITY_WALLPAPER_DOWNLOAD")
                                .withString("category", entity.kind_scd)
                                .withInt("position", position)
                                .navigation()
                        }
                    }
            }
        })
        // Uses the same key as the first entry added in initData, so that category is shown before
        // any tap. Nothing is bound if the map has no entry for it yet.
        WallTxpaperModuleDataInitUtils.wallpaperCategoryMap["\u54c6\u5566A\u68a6"]?.let {
            binding.rvWallpaperView.initWallpaperProfileAdapter(
                it
            ) { position, entity ->
                ARouter.getInstance()
                    .build("/wallpaper/route/ACTIVITY_WALLPAPER_DOWNLOAD")
                    .withString("category", entity.kind_scd)
                    .withInt("position", position)
                    .navigation()
            }
        }

        initTab()
    }

    override fun initData() {
        // Clearing first keeps repeated calls from stacking copies, so calling this twice still
        // leaves six entries, not twelve.
        data.clear()
        data.add(WallBean("\u54c6\u5566A\u68a6", 1))
        data.add(WallBean("\u4e09\u4e3d\u9e25", 0))
        data.add(WallBean("\u52a8\u6f2b\u7cfb\u5217", 0))
        data.add(WallBean("\u5973\u751f\u7cfb\u5217", 0))
        data.add(WallBean("\u7537\u751f\u7cfb\u5217", 0))
        data.add(WallBean("\u98ce\u666f\u7cfb\u5217", 0))
    }

    fun initTab() {
        val indicatorAdapter = WallTxpaperCategoryTabAdapter(
            binding.magicIndicator,
            WallTxpaperModuleDataInitUtils.categoryList
        )
        // The click only logs its position, and the lambda's data parameter shadows the field of
        // the same name.
        indicatorAdapter.setOnListClickListener { position, data ->
            println("home========$position")
        }
        binding.magicIndicator.navigator = CommonNavigator(context).apply {
            adapter = indicatorAdapter
            // Converts 9dp to pixels so the padding tracks screen density on both sides.
            leftPadding = ConvertUtils.dp2px(9f)
            rightPadding = ConvertUtils.dp2px(9f)
            isAdjustMode = true
        }
    }

}
