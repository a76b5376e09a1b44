/*
 * A RecyclerView adapter with one layout, configured through lambdas. deployAdapter builds the
 * adapter and runs the caller's init block, which sets the binder, the click handler, the data and
 * an optional layout manager. It then attaches the adapter and the layout manager to the view.
 * Each holder inflates layoutRes and gets its click listener once, at creation. Binding passes the
 * holder, the item and its position to the convert lambda. dataList is read directly by position,
 * so a caller that changes it must also call one of the adapter's notify methods.
 */
package com.xiuz.lib_base.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用列表适配器：每项用layoutRes布局，onConvert绑定数据，onItemClick响应点击
 */
class RecyclerAdapter<T>(@LayoutRes private val layoutRes: Int) :
    RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
    /**
     * Read only once, in deployAdapter right after init runs, so setting it later has no effect on
     * the view.
     */
    var layoutManger: RecyclerView.LayoutManager? = null
    var dataList: MutableList<T> = ArrayList()
    private var convert: ((holder: ViewHolder, data: T, index: Int) -> Unit)? = null
    private var itemClick: ((view: View, data: T, pos: Int) -> Unit)? = null

    fun onConvert(convert: (holder: ViewHolder, data: T, index: Int) -> Unit) {
        this.convert = convert
    }

    fun onItemClick(itemClick: (view: View, data: T, pos: Int) -> Unit) {
        this.itemClick = itemClick
    }

    class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
        /**
         * The listener is attached once per holder and reads the position when the click happens,
         * so a recycled holder reports the item it currently shows.
         */
        holder.convertView.setOnClickListener { view ->
            val pos = holder.bindingAdapterPosition
            // NO_POSITION means the holder is not bound to a current item, and such clicks are
            // dropped.
            if (pos != RecyclerView.NO_POSITION) {
                itemClick?.invoke(view, dataList[pos], pos)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If onConvert was never called, rows show the inflated layout without any data filled in.
        convert?.invoke(holder, dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size
}

/**
 * 为RecyclerView配置适配器；未设置layoutManger时使用纵向LinearLayoutManager
 */
fun <T> RecyclerView.deployAdapter(
    @LayoutRes layoutRes: Int,
    init: RecyclerAdapter<T>.() -> Unit
): RecyclerAdapter<T> {
    val recyclerAdapter = RecyclerAdapter<T>(layoutRes)
    recyclerAdapter.init()
    // init runs first, so a layoutManger set inside it is used here; otherwise the list falls back
    // to a vertical LinearLayoutManager.
    layoutManager = recyclerAdapter.layoutManger ?: LinearLayoutManager(context)
    adapter = recyclerAdapter
    return recyclerAdapter
}
