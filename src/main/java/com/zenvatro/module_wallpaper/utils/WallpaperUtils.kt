/*
 * The hot and latest wallpaper lists, read synchronously from assets/bizhi.json by init (the App
 * calls it before any screen). Each list is kept in both forms, same wallpapers in the same
 * order (highest id first, like the data-init utils' groups).
 */
package com.zenvatro.module_wallpaper.utils

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zenvatro.module_wallpaper.db2.BizhiEntity
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity

@JvmSuppressWildcards
object WallpaperUtils {
    @JvmField
    var hotBizhiEntites: List<BizhiEntity> = arrayListOf()
    @JvmField
    var latestBizhiEntites: List<BizhiEntity> = arrayListOf()
    @JvmField
    var hotWallpaperInfoEntites: List<WallpaperInfoEntity> = arrayListOf()
    @JvmField
    var latestWallpaperInfoEntites: List<WallpaperInfoEntity> = arrayListOf()

    @JvmStatic
    fun init(context: Context) {
        val json = context.assets.open("bizhi.json").use { WallpaperModuleDataInitUtils.convertStreamToString(it) }
        val all: List<BizhiEntity> = GsonUtils.fromJson(json, object : TypeToken<List<BizhiEntity>>() {}.type)
        hotBizhiEntites = all.filter { it.kind_scd == "最热壁纸" }.sortedByDescending { it.id }
        latestBizhiEntites = all.filter { it.kind_scd == "最新壁纸" }.sortedByDescending { it.id }
        hotWallpaperInfoEntites = hotBizhiEntites.map { WallpaperInfoEntity(it.id, it.oss_file, it.kind_scd) }
        latestWallpaperInfoEntites = latestBizhiEntites.map { WallpaperInfoEntity(it.id, it.oss_file, it.kind_scd) }
    }
}
