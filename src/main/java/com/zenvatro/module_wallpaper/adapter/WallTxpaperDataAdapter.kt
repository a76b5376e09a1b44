/*
 * Avatar category names: the same list as the wallpaper categories.
 */
package com.zenvatro.module_wallpaper.adapter

import android.app.Activity
import android.content.Context

class WallTxpaperDataAdapter(activity: Activity, context: Context, data: List<String>) :
    WallpaperDataAdapter(activity, context, data)
