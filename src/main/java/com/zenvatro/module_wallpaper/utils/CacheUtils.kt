/*
 * The image cache folder (downloads land there first) and the move of a downloaded image into
 * the public gallery.
 */
package com.zenvatro.module_wallpaper.utils

import android.content.Context
import android.graphics.BitmapFactory
import com.zaltabex.libbasecoreui.utils.FileUtils
import java.io.File
import java.io.IOException

object CacheUtils {
    private var imgCachePath = ""

    @JvmStatic
    fun init(context: Context) {
        val dir = File(context.externalCacheDir ?: context.cacheDir, "img")
        dir.mkdirs()
        imgCachePath = dir.absolutePath + File.separator
    }

    @JvmStatic
    fun getImgCachePath(): String = imgCachePath

    /**
     * Saves the image file to the public Pictures collection and deletes the cached copy.
     */
    @JvmStatic
    fun moveJpgToPublic(context: Context, file: File) {
        val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it) } ?: throw IOException("not an image: $file")
        FileUtils.saveBitmapToPublic(context, bitmap)
        file.delete()
    }
}
