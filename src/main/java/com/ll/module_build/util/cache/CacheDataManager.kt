/*
 * Measures and empties the app's cache folders: the internal cache dir and, when external storage
 * is mounted, the external cache dir. The folders themselves stay; only their contents go.
 */
package com.ll.module_build.util.cache

import android.content.Context
import android.os.Environment
import com.zaltabex.libbasecoreui.utils.FileUtils
import java.io.File

object CacheDataManager {

    private fun cacheDirs(context: Context): List<File> {
        val dirs = arrayListOf(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { dirs.add(it) }
        }
        return dirs
    }

    /**
     * 获取缓存总大小（字节）
     */
    fun getTotalCacheSize(context: Context): Long {
        return cacheDirs(context).sumOf { FileUtils.getFileSize(it) }
    }

    /**
     * 清除全部缓存
     */
    fun clearAllCache(context: Context) {
        for (dir in cacheDirs(context)) {
            dir.listFiles()?.forEach { FileUtils.deleteFile(it) }
        }
    }
}
