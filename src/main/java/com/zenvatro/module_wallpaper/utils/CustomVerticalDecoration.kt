/*
 * Spacing for a vertical list: space below every item, and above the first when includeEdge.
 */
package com.zenvatro.module_wallpaper.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomVerticalDecoration(
    context: Context,
    private val space: Float,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (includeEdge && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space.toInt()
        }
        outRect.bottom = space.toInt()
    }
}
