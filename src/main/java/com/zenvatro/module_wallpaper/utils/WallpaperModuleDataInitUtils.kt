/*
 * Reads a bundled JSON asset of wallpaper entries on a background thread and publishes it as a
 * flat list, a per-kind_scd map and a category list. The downloader and cache are set up
 * synchronously before parsing starts. Callers reading the fields too early get the empty
 * defaults, because nothing reports when loading ends.
 */
package com.zenvatro.module_wallpaper.utils

import android.content.Context

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.liulishuo.filedownloader.FileDownloader

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap

import kotlin.text.Charsets

object WallpaperModuleDataInitUtils {

    /**
     * Holds entries in asset order, while the groups in the map below are ordered by descending
     * id.
     */
    var wallpaperList: List<WallpaperInfoEntity> = ArrayList()
    var wallpaperCategoryMap: Map<String, List<WallpaperInfoEntity>> = HashMap()
    var categoryList: List<String> = ArrayList()

    @JvmStatic
    fun init(context: Context) {
        FileDownloader.setup(context)
        CacheUtils.init(context)
        Observable.create<String> {
            val open = context.assets.open("bizhi.json")
            wallpaperList =
                GsonUtils.fromJson(
                    open.use { convertStreamToString(it) },
                    object : TypeToken<MutableList<WallpaperInfoEntity>>() {}.type
                )
            // Group by category, newest (highest id) first within each group
            wallpaperCategoryMap =
                wallpaperList.sortedByDescending { wallpaper ->
                    wallpaper.id
                }.groupBy { wallpaperInfoEntity ->
                    wallpaperInfoEntity.kind_scd
                }
            // Category order follows each kind_scd's first occurrence in the asset, so kinds X, Y,
            // X yield [X, Y].
            categoryList =
                wallpaperList.associateBy { wallpaper -> wallpaper.kind_scd }.keys.toList()

        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<String> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: String) {

                }

                override fun onError(e: Throwable) {
                    // The error is only logged, so every field not yet assigned keeps its previous
                    // value.
                    e.printStackTrace()
                }
            })
    }

    fun convertStreamToString(inputStream: InputStream) = ByteArrayOutputStream().let {
        val buffer = ByteArray(4096)
        // read returns -1 only at end of stream; any other count, including a short read, is
        // appended before the next read.
        var size = inputStream.read(buffer)
        while (size != -1) {
            it.write(buffer, 0, size)
            size = inputStream.read(buffer)
        }
        String(it.toByteArray(), Charsets.UTF_8)
    }


}
