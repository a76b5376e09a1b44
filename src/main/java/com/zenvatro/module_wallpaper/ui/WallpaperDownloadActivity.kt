/*
 * Shows the avatars of one category at the tapped position and saves the shown one to the
 * gallery: the wallpaper setting screen over the avatar lists.
 */
package com.zenvatro.module_wallpaper.ui

import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.zenvatro.module_wallpaper.utils.WallTxpaperModuleDataInitUtils

class WallpaperDownloadActivity : WallpaperSettingActivity() {
    override fun categoryWallpapers(): List<WallpaperInfoEntity>? =
        WallTxpaperModuleDataInitUtils.wallpaperCategoryMap[category]
}
