/*
 * Loads the bundled wallpaper catalogue from assets on an IO thread and publishes it through three
 * shared properties: the full list, the entries grouped by kind_scd, and the distinct kind_scd
 * names. Until that background work finishes, the properties keep their empty defaults.
 */
package com.zenvatro.module_wallpaper.utils

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zenvatro.module_wallpaper.entity.WallpaperInfoEntity
import com.liulishuo.filedownloader.FileDownloader
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.InputStream

object AllWallpaperModuleDataInitUtils {

    /**
     * Replaced as a whole by init, never edited in place.
     */
    var wallpaperList: List<WallpaperInfoEntity> = arrayListOf()

    /**
     * Sorting happens before groupBy, and groupBy keeps that order, so each list runs newest id
     * first. For example, ids 3, 7 and 5 give [7, 5, 3].
     */
    var wallpaperCategoryMap: Map<String, List<WallpaperInfoEntity>> = hashMapOf()

    /**
     * The names keep their first-appearance order from the file, because distinctBy runs on the
     * unsorted list.
     */
    var categoryList: List<String> = arrayListOf()


    @JvmStatic
    fun init(context: Context) {
        FileDownloader.setup(context)
        CacheUtils.init(context)
        // subscribeOn moves this body to Schedulers.io. It emits nothing, so a missing asset or a
        // parse failure reaches only onError, and the properties keep their old values.
        Observable.create(ObservableOnSubscribe<String> { emitter ->
            val ins: InputStream = context.assets.open("allbizhi.json")
            val res = ins.use { convertStreamToString(it) }
            wallpaperList = GsonUtils.fromJson(res, object : TypeToken<List<WallpaperInfoEntity>>() {}.type)
            wallpaperList.sortedByDescending { it.id }.groupBy { it.kind_scd }.let {
                wallpaperCategoryMap = it
            }
            categoryList = wallpaperList.distinctBy { it.kind_scd }.map { it.kind_scd }.toList()
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: String) {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /**
     * 将输入流转换为字符串
     */
    fun convertStreamToString(input: InputStream): String {
        val out = ByteArrayOutputStream()
        val bytes = ByteArray(4 * 1024)
        while (true) {
            // Reads in 4 KB chunks until read returns -1. A 5000-byte asset takes one read of 4096
            // bytes and one of 904.
            val count = input.read(bytes)
            if (count == -1) {
                break
            }
            // Writes only count bytes, so stale buffer bytes from an earlier, fuller read are
            // never copied.
            out.write(bytes, 0, count)
        }
        // Decodes only after every chunk is collected, so a multi-byte UTF-8 character split
        // across two chunks is still read whole.
        return String(out.toByteArray(), Charsets.UTF_8)
    }
}
