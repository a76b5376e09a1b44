/*
 * Loads a bundled JSON asset of wallpaper entries and exposes it in three shapes through this
 * object's mutable fields. init sets up FileDownloader and CacheUtils on the calling thread, then
 * parses the asset on an io thread. Until that finishes, readers see the initial empty
 * collections, and nothing signals completion. A read or parse failure only prints its stack
 * trace.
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

object WallTxpaperModuleDataInitUtils {

    /**
     * Each field is replaced as a whole rather than mutated, so a caller holding an earlier
     * reference keeps the old collection.
     */
    var wallpaperList: List<WallpaperInfoEntity> = ArrayList()
    var wallpaperCategoryMap: Map<String, List<WallpaperInfoEntity>> = HashMap()
    var categoryList: List<String> = ArrayList()

    @JvmStatic
    fun init(context: Context) {
        FileDownloader.setup(context)
        CacheUtils.init(context)
        Observable.create<String> {
            val open = context.assets.open("touxiang.json")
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
            // associateBy keeps keys in order of first appearance in file order, so kinds A, B, A
            // give [A, B]; this can differ from the map's key order, which follows the id-sorted
            // list.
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
                    e.printStackTrace()
                }
            })
    }

    fun convertStreamToString(inputStream: InputStream) = ByteArrayOutputStream().let {
        val buffer = ByteArray(4096)
        // Chunks are collected and decoded as UTF-8 only at the end, so a multi-byte character
        // split across two 4096-byte reads still decodes correctly.
        var size = inputStream.read(buffer)
        while (size != -1) {
            it.write(buffer, 0, size)
            size = inputStream.read(buffer)
        }
        String(it.toByteArray(), Charsets.UTF_8)
    }


}
