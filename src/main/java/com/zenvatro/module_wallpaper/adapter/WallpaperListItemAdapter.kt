/*
 * Grid of wallpaper previews (item_profile); a tap reports the position and the wallpaper.
 */
package com.zenvatro.module_wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zenvatro.module_wallpaper.databinding.ItemProfileBinding
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity

/**
 * Each grid cell loads the wallpaper's oss_file image through ImageLoadManager. A tap hands back
 * the whole WallpaperInfoEntity, so the receiver gets its id and category along with the image
 * address.
 */
open class WallpaperListItemAdapter(
    private val context: Context,
    private val data: List<WallpaperInfoEntity>
) : RecyclerView.Adapter<WallpaperListItemAdapter.ItemHolder>() {

    class ItemHolder(val binding: ItemProfileBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This stays null until it is set, and taps report nothing before then.
     */
    private var onListClickListener: OnListClickListener<WallpaperInfoEntity>? = null

    fun setOnListClickListener(listener: OnListClickListener<WallpaperInfoEntity>) {
        onListClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(ItemProfileBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The image load is requested on every bind, so a recycled holder shows the new row's image.
     * The tap reads adapterPosition when it happens, so a tap on the third cell gives itemClick(2,
     * data[2]).
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        ImageLoadManager.loadForImageViewNoProxy(holder.binding.ivPreviewImg, data[position].oss_file)
        holder.binding.root.setOnClickListener {
            val index = holder.adapterPosition
            onListClickListener?.itemClick(index, data[index])
        }
    }

    override fun getItemCount(): Int = data.size
}
