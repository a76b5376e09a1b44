/*
 * Spacing for a horizontal list: space between items, and edge before the first and after the
 * last item when includeEdge.
 */
package com.zenvatro.module_wallpaper.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomHorizontalDecoration(
    context: Context,
    private val space: Float,
    private val edge: Float,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (includeEdge && position == 0) edge.toInt() else 0
        outRect.right = if (includeEdge && position == last) edge.toInt() else space.toInt()
    }
}
