/*
 * One wallpaper as the bundled JSON assets give it: id, image URL and category name.
 */
package com.zenvatro.module_wallpaper.entity

data class WallpaperInfoEntity(val id: Int, val oss_file: String, val kind_scd: String)
