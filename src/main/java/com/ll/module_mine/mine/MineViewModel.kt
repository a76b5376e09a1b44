/*
 * Holds the cache size shown on the Mine tab, in MB as a decimal string with two places, cut (not rounded)
 * (for example "0.00" or "1.25").
 */
package com.ll.module_mine.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.ll.module_build.util.cache.CacheDataManager
import java.math.BigDecimal
import java.math.RoundingMode

class MineViewModel : ViewModel() {

    private val cache = MutableLiveData<String>()

    /**
     * 获取缓存大小（MB）
     */
    fun getcache(): LiveData<String> {
        val bytes = CacheDataManager.getTotalCacheSize(Utils.getApp())
        cache.value = BigDecimal(bytes).divide(BigDecimal(1024 * 1024), 2, RoundingMode.DOWN).toPlainString()
        return cache
    }
}
