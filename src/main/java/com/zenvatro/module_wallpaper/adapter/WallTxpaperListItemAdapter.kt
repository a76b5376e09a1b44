/*
 * Avatar grid and strip items: the same preview item as the wallpaper grid.
 */
package com.zenvatro.module_wallpaper.adapter

import android.content.Context
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity

class WallTxpaperListItemAdapter(context: Context, data: List<WallpaperInfoEntity>) :
    WallpaperListItemAdapter(context, data)
