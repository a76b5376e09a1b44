/*
 * Pages of the wallpaper setting pager: one full-size image per wallpaper of the list.
 */
package com.zenvatro.module_wallpaper.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity

/**
 * Builds one page per entry of data, with no click handling. The list is read on every bind, so it
 * must keep its size while shown.
 */
class WallpaperViewPagerAdapter(
    private val activity: Activity,
    private val data: List<WallpaperInfoEntity>
) : RecyclerView.Adapter<WallpaperViewPagerAdapter.PageHolder>() {

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * Pages are plain ImageViews built in code, with no layout file. MATCH_PARENT in both
     * directions is needed because ViewPager2 requires each page to fill the pager. CENTER_CROP
     * fills the page without distortion and cuts off whatever overflows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(activity)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return PageHolder(imageView)
    }

    /**
     * Only the image changes between binds, since every page has the same view setup.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        ImageLoadManager.loadForImageViewNoProxy(holder.imageView, data[position].oss_file)
    }

    override fun getItemCount(): Int = data.size
}
