/*
 * Maps a day-of-week number, using java.util.Calendar's numbering of 1 for Sunday through 7 for
 * Saturday, to its localized string resource. Any other number yields an empty string.
 */
@file:JvmName("TimeUtilKt")

package com.zaltabex.module_host.calculation

import android.content.Context
import com.zaltabex.module_host.R

fun Context.getWeek(week: Int):String{
    return when(week){
        1->getString(R.string.app_module_sunday)
        2->getString(R.string.app_module_monday)
        3->getString(R.string.app_module_tuesday)
        4->getString(R.string.app_module_wednesday)
        5->getString(R.string.app_module_thursday)
        6->getString(R.string.app_module_friday)
        7->getString(R.string.app_module_saturday)
        else ->""
    }
}
