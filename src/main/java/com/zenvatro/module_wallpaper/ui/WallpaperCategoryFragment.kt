/*
 * Shows a horizontal strip of wallpaper categories, four large preview images and a list of the
 * remaining wallpapers for the selected category. initView fills the category names, binds them to
 * a WallAdapter, then loads a default category from the map returned by
 * WallpaperModuleDataInitUtils.wallpaperCategoryMap. Selecting a category swaps the shared
 * wallpaperInfoEntities list, reloads the previews and rebuilds the list. Every preview or list
 * tap opens the wallpaper setting screen through ARouter, passing the entity's kind_scd and its
 * index within the full category list. A separate MagicIndicator tab bar is built from
 * WallpaperModuleDataInitUtils.categoryList.
 */
package com.zenvatro.module_wallpaper.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zenvatro.module_wallpaper.R
import com.zenvatro.module_wallpaper.adapter.WallAdapter
import com.zenvatro.module_wallpaper.adapter.WallpaperCategoryTabAdapter
import com.zenvatro.module_wallpaper.databinding.FragmentWallpaperCategoryBinding
import com.zenvatro.module_wallpaper.entity.WallBean
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.zenvatro.module_wallpaper.extension.initWallpaperListAdapter
import com.zenvatro.module_wallpaper.model.WallpaperModel
import com.zenvatro.module_wallpaper.utils.WallpaperModuleDataInitUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class WallpaperCategoryFragment : BaseViewModelFragment2<WallpaperModel, FragmentWallpaperCategoryBinding>() {

    private lateinit var adapter: WallAdapter
    /**
     * Category chips for the horizontal strip; WallAdapter receives this same instance, so
     * initData refills it in place rather than replacing it.
     */
    private var data: ArrayList<WallBean> = arrayListOf<WallBean>()

    /**
     * The category currently on screen; the preview click listener reads it, so preview taps
     * always refer to the most recently loaded category.
     */
    private lateinit var wallpaperInfoEntities: List<WallpaperInfoEntity>

    override fun createViewModel(): WallpaperModel {
        return WallpaperModel()
    }

    override fun createViewBinding(): FragmentWallpaperCategoryBinding =
        FragmentWallpaperCategoryBinding.inflate(layoutInflater)

    override fun initView(containerView: View) {
        // Must run before the adapter is created so the strip starts with all fifteen entries
        // already in the shared list.
        initData()
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        adapter = WallAdapter(activity, data)
        binding.indicatorList.layoutManager = layoutManager
        binding.indicatorList.adapter = adapter
        adapter.setonItemClickListener(object : WallAdapter.onItemClickListener {
            override fun onItemClick(position: Int) {
                // The chip's name is the map key; when no list exists for it, the apply block is
                // skipped and the previous previews and list stay visible.
                val entities: List<WallpaperInfoEntity>? = WallpaperModuleDataInitUtils.wallpaperCategoryMap[data[position].name]
                entities?.apply {
                    wallpaperInfoEntities = entities
                    // Indices 0 to 3 are read directly and subList starts at 4, so every category
                    // list needs at least four entries for this block to run without an exception.
                    ImageLoadManager.loadForImageViewNoProxy(binding.ivPreviewImg1, wallpaperInfoEntities[0].oss_file)
                    ImageLoadManager.loadForImageViewNoProxy(binding.ivPreviewImg2, wallpaperInfoEntities[1].oss_file)
                    ImageLoadManager.loadForImageViewNoProxy(binding.ivPreviewImg3, wallpaperInfoEntities[2].oss_file)
                    ImageLoadManager.loadForImageViewNoProxy(binding.ivPreviewImg4, wallpaperInfoEntities[3].oss_file)
                    // The first four entries are shown as previews; the list holds the rest
                    binding.rvWallpaperView.initWallpaperListAdapter(subList(4, size), object : OnListClickListener<WallpaperInfoEntity> {
                        override fun itemClick(position: Int, entity: WallpaperInfoEntity) {
                            // List positions are offset by the four previews, so the first list
                            // item (position 0) is sent as position 4, its index in the full
                            // category list.
                            ARouter.getInstance()
                                .build("/wallpaper/route/ACTIVITY_WALLPAPER_SETTING")
                                .withString("category", entity.kind_scd)
                                .withInt("position", position + 4)
                                .navigation()
                        }
                    })
                }
            }
        })
        // Loads the default category before any chip is tapped; the key is the same name as the
        // first WallBean added in initData, the only one built with 1.
        WallpaperModuleDataInitUtils.wallpaperCategoryMap["最热壁纸"]?.apply {
            wallpaperInfoEntities = this
            ImageLoadManager.loadForImageViewNoProxy(binding.ivPreviewImg1, wallpaperInfoEntities[0].oss_file)
            ImageLoadManager.loadForImageViewNoProxy(binding.ivPreviewImg2, wallpaperInfoEntities[1].oss_file)
            ImageLoadManager.loadForImageViewNoProxy(binding.ivPreviewImg3, wallpaperInfoEntities[2].oss_file)
            ImageLoadManager.loadForImageViewNoProxy(binding.ivPreviewImg4, wallpaperInfoEntities[3].oss_file)
            binding.rvWallpaperView.initWallpaperListAdapter(subList(4, size), object : OnListClickListener<WallpaperInfoEntity> {
                override fun itemClick(position: Int, entity: WallpaperInfoEntity) {
                    ARouter.getInstance()
                        .build("/wallpaper/route/ACTIVITY_WALLPAPER_SETTING")
                        .withString("category", entity.kind_scd)
                        .withInt("position", position + 4)
                        .navigation()
                }
            })
        }
        // Runs after the default category is loaded; bindListener only attaches handlers, which
        // read wallpaperInfoEntities when a preview is tapped.
        initTab()
        bindListener()
    }

    override fun initData() {
        // Clearing first keeps repeated calls from appending a second copy of the fifteen
        // categories.
        data.clear()
        data.add(WallBean("最热壁纸", 1))
        data.add(WallBean("最新壁纸", 0))
        data.add(WallBean("纯色系列", 0))
        data.add(WallBean("手绘系列", 0))
        data.add(WallBean("王者荣耀", 0))
        data.add(WallBean("内娱小生", 0))
        data.add(WallBean("韩娱爱豆", 0))
        data.add(WallBean("三丽鸥", 0))
        data.add(WallBean("天空系列", 0))
        data.add(WallBean("哆啦A梦", 0))
        data.add(WallBean("街景系列", 0))
        data.add(WallBean("风景系列", 0))
        data.add(WallBean("猫和老鼠", 0))
        data.add(WallBean("汽车系列", 0))
        data.add(WallBean("动漫壁纸", 0))
    }

    private fun bindListener() {
        binding.ivPreviewImg1.setOnClickListener(onClickListener)
        binding.ivPreviewImg2.setOnClickListener(onClickListener)
        binding.ivPreviewImg3.setOnClickListener(onClickListener)
        binding.ivPreviewImg4.setOnClickListener(onClickListener)
    }

    /**
     * Property initializers run when the fragment is constructed, so this listener already exists
     * when initView calls bindListener even though it is declared later.
     */
    private val onClickListener : View.OnClickListener = object :View.OnClickListener{
        override fun onClick(view: View?) {
            // Each preview id maps to the same index in wallpaperInfoEntities and sends that index
            // as the position, matching the layout filled in initView.
            when (view!!.id) {
                R.id.ivPreviewImg1 -> {
                    ARouter.getInstance()
                        .build("/wallpaper/route/ACTIVITY_WALLPAPER_SETTING")
                        .withString("category", wallpaperInfoEntities[0].kind_scd)
                        .withInt("position", 0)
                        .navigation()
                }
                R.id.ivPreviewImg2 -> {
                    ARouter.getInstance()
                        .build("/wallpaper/route/ACTIVITY_WALLPAPER_SETTING")
                        .withString("category", wallpaperInfoEntities[1].kind_scd)
                        .withInt("position", 1)
                        .navigation()
                }
                R.id.ivPreviewImg3 -> {
                    ARouter.getInstance()
                        .build("/wallpaper/route/ACTIVITY_WALLPAPER_SETTING")
                        .withString("category", wallpaperInfoEntities[2].kind_scd)
                        .withInt("position", 2)
                        .navigation()
                }
                R.id.ivPreviewImg4 -> {
                    ARouter.getInstance()
                        .build("/wallpaper/route/ACTIVITY_WALLPAPER_SETTING")
                        .withString("category", wallpaperInfoEntities[3].kind_scd)
                        .withInt("position", 3)
                        .navigation()
                }
            }
        }
    }

    /**
     * Builds the tab bar independently of the chip strip; tab clicks only print the position and
     * do not change the loaded category.
     */
    fun initTab() {
        val adapter = WallpaperCategoryTabAdapter(binding.magicIndicator, WallpaperModuleDataInitUtils.categoryList)
        adapter.setOnListClickListener(object : OnListClickListener<Int> {
            override fun itemClick(position: Int, data: Int) {
                println("home========$position")
            }
        })
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdapter(adapter)
        // ConvertUtils.dp2px turns 9 dp into pixels for the current screen density, so the padding
        // scales with the display.
        commonNavigator.setLeftPadding(ConvertUtils.dp2px(9f))
        commonNavigator.setRightPadding(ConvertUtils.dp2px(9f))
        // With adjust mode on, CommonNavigator spreads the tabs evenly across the indicator width
        // instead of letting them scroll.
        commonNavigator.setAdjustMode(true)
        binding.magicIndicator.navigator = commonNavigator
    }
}
