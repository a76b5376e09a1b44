/*
 * Vertical list of category names (item_wall); a tap reports the position and the name.
 */
package com.zenvatro.module_wallpaper.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zenvatro.module_wallpaper.databinding.ItemWallBinding

/**
 * Binds each name of data into one inflated item_wall row. The activity argument is neither stored
 * nor used in this class.
 */
open class WallpaperDataAdapter(
    activity: Activity,
    private val context: Context,
    private val data: List<String>
) : RecyclerView.Adapter<WallpaperDataAdapter.NameHolder>() {

    class NameHolder(val binding: ItemWallBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This stays null until it is set, and taps do nothing before then.
     */
    private var onListClickListener: OnListClickListener<String>? = null

    fun setOnListClickListener(listener: OnListClickListener<String>) {
        onListClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameHolder =
        NameHolder(ItemWallBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The click reads holder.adapterPosition at tap time rather than the position it was bound
     * with. A row moved since binding therefore reports the name now at its place: a tap on the
     * third row gives itemClick(2, data[2]).
     */
    override fun onBindViewHolder(holder: NameHolder, position: Int) {
        holder.binding.tvFenlei.text = data[position]
        holder.binding.root.setOnClickListener {
            val index = holder.adapterPosition
            onListClickListener?.itemClick(index, data[index])
        }
    }

    override fun getItemCount(): Int = data.size
}
