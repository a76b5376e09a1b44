/*
 * Extension functions that set a view's visibility, one for each hidden state.
 */
package com.ll.module_build.adapter

import android.view.View

/** 隐藏且不占位 */
fun View.hide() {
    visibility = View.GONE
}

/** 隐藏但保留占位 */
fun View.invisible() {
    visibility = View.INVISIBLE
}
