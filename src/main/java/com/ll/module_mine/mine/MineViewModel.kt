/*
 * Holds the cache size shown on the Mine tab, in MB as a decimal string with two places, cut (not rounded)
 * (for example "0.00" or "1.25").
 */
package com.ll.module_mine.mine

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ll.module_build.util.cache.CacheDataManager
import java.math.BigDecimal
import java.math.RoundingMode

class MineViewModel(application: Application) : AndroidViewModel(application) {

    private val cache = MutableLiveData<String>()

    /**
     * 获取缓存大小（MB）
     */
    fun getcache(): LiveData<String> {
        val bytes = CacheDataManager.getTotalCacheSize(getApplication())
        cache.value = BigDecimal(bytes).divide(BigDecimal(1024 * 1024), 2, RoundingMode.DOWN).toPlainString()
        return cache
    }
}
