/*
 * Converts millisecond durations and timestamps into day, hour and year pieces, and converts
 * values between time units. Every unit conversion passes through milliseconds. formatUnit scales
 * the input up with paseUnitVauleToMillisecond, then down to the target with
 * paseMillisecondToUnitVaule, and both are keyed by the UnitType codes. A month is fixed at 31
 * days and a year at 365 days, while the Julian, Gregorian and tropical years use their own
 * lengths.
 */
package com.zaltabex.module_host.calculation

import com.blankj.utilcode.util.LogUtils
import java.util.Calendar
import kotlin.math.abs

object TimeUtil {
    /**
     * One microsecond expressed in milliseconds. Dividing by it multiplies by 1000, and its square
     * stands for a nanosecond.
     */
    private const val ONE_MICROSECOND = 0.001
    private const val ONE_MILLISECOND = 1L
    private const val ONE_SECOND = 1000L
    private const val ONE_MINUTE = ONE_SECOND * 60
    private const val ONE_HOUR = ONE_MINUTE * 60
    private const val ONE_DAY = ONE_HOUR * 24
    private const val ONE_WEEK = ONE_DAY * 7
    /**
     * A fixed 31-day month, so MONTH conversions ignore shorter months.
     */
    private const val ONE_MONTH = ONE_DAY * 31
    /**
     * A fixed 365-day year, which is also the base for the ten-, hundred- and thousand-year units.
     */
    private const val ONE_YEAR = ONE_DAY * 365





    //获取天
    fun getDay(distanceTime: Long): Long {
        // Integer division truncates, as in the sibling getters: 129600000 ms (1.5 days) gives 1.
        return distanceTime / ONE_DAY
    }

    //获取秒
    fun getSecond(distanceTime: Long): Long {
        return distanceTime / ONE_SECOND
    }

    //获取分钟
    fun getMinute(distanceTime: Long): Long {
        return distanceTime / ONE_MINUTE
    }

    //获取小时
    fun getHour(distanceTime: Long): Long {
        return distanceTime / ONE_HOUR
    }

    //获取周
    fun getWeekDay(distanceTime: Long): Long {
        return distanceTime / ONE_WEEK
    }

    /**
     * 获取哪一年 间隔（单位毫秒）
     */
    fun getYear(distanceTime: Long): Long {
        // The argument is read as an epoch timestamp in the default time zone, not as a span. The
        // result is its calendar year minus 1970, floored at 0: 400 days of milliseconds falls in
        // 1971 and gives 1.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = distanceTime;
        return  (calendar.get(Calendar.YEAR)-1970).coerceAtLeast(0).toLong();
    }

    /**
     * 获取一个开始日期和结束日期之间的间距
     * 返回的数据包含起始时间戳和结束时间戳。
     */
    fun getStartToEndDayList(startTime: Long, diffDay: Int): ArrayList<Long> {
        // The result holds abs(diffDay)+1 entries: startTime first, then one-day steps forward if
        // diffDay is positive or backward if negative. For example, diffDay -2 gives [s,
        // s-86400000, s-172800000], and 0 gives [s].
        val result = ArrayList<Long>()
        for (index in 0 until abs(diffDay)) {
            val millisecond = (index + 1).toLong() * ONE_DAY
            val time = if (diffDay > 0) {
                startTime + millisecond
            } else {
                startTime - millisecond
            }
            result.add(time)
        }
        result.add(0, startTime)
        return result
    }


    fun getDayHourMinuteSecond(distanceTime: Long): LongArray {
        if (distanceTime == 0L) {
            return LongArray(4)
        }
        // Worked example with 90061000 ms: day = 1; hour = 25 - 24 = 1; minute = 90061 % 3600 / 60
        // = 1; second = 90061 % 60 = 1; the result is [1,1,1,1].
        val day = distanceTime / ONE_DAY
        val hour = distanceTime / ONE_HOUR - 24 * day
        val minute = distanceTime / ONE_SECOND % 3600 / 60L
        val second = distanceTime / ONE_SECOND % 60L
        return longArrayOf(day, hour, minute, second)
    }


    /**
     * 单位转换
     * @param fromUnit 单位fromType
     * @param toUnit 单位toType
     * @param fromVaule 数据
     */
    fun formatUnit(@UnitType fromUnit: Int, @UnitType toUnit: Int, fromVaule: Double): Double {
        // Example: 2 HOUR to MINUTE gives 2 × 3600000 = 7200000 ms, then 7200000 / 60000 = 120.0.
        return paseMillisecondToUnitVaule(toUnit, paseUnitVauleToMillisecond(fromUnit, fromVaule))
    }

    /**
     * 毫秒转化为指定时间单位
     * @param inputValue 毫秒数
     * @param unit 单位
     */
    fun paseMillisecondToUnitVaule(@UnitType unit: Int, inputValue: Double): Double {
        var value = inputValue
        LogUtils.d("paseMillisecondToUnitVaule-->value:" + value + "---unit:" + unit)
        // Zero returns before the unit is checked, so an unknown code still returns 0.0 here.
        if (value == 0.0) {
            return value
        }
        val coffient: Double
        when (unit) {
            // The decade, century and millennium units divide in two steps, first by ONE_YEAR and
            // then by 10, 100 or 1000. For example, 3153600000000 ms / 31536000000 = 100, and 100
            // / 100 = 1 hundred-year.
            UnitType.MILLENNIUM_YEAR -> {
                value /= ONE_YEAR
                coffient = 1000.0
            }
            UnitType.HUNDRED_YEAR -> {
                value /= ONE_YEAR
                coffient = 100.0
            }
            UnitType.TEN_YEAR -> {
                value /= ONE_YEAR
                coffient = 10.0
            }
            // These are year lengths in milliseconds: the Julian value is 365.25 days and the
            // Gregorian value is 365.2425 days.
            UnitType.JULIAN_YEAR -> {
                coffient = 31557600000.0
            }
            UnitType.GRINIAN_YEAR -> {
                coffient = 31556952000.0
            }
            UnitType.TROPICAL_YEAR -> {
                coffient = 3.1556925475199997E10
            }
            UnitType.YEAR -> {
                coffient = ONE_YEAR.toDouble()
            }
            UnitType.MONTH -> {
                coffient = ONE_MONTH.toDouble()
            }
            // The value is divided by a week and then by 2, so the result counts two-week spans.
            UnitType.TWO_WEEK -> {
                value /= ONE_WEEK
                coffient = 2.0
            }
            UnitType.WEEK -> {
                coffient = ONE_WEEK.toDouble()
            }
            UnitType.DAY -> {
                coffient = ONE_DAY.toDouble()
            }
            UnitType.HOUR -> {
                coffient = ONE_HOUR.toDouble()
            }
            UnitType.MINUTE -> {
                coffient = ONE_MINUTE.toDouble()
            }
            UnitType.SECOND -> {
                coffient = ONE_SECOND.toDouble()
            }
            UnitType.MILLISECOND -> coffient = ONE_MILLISECOND.toDouble()
            // Dividing by 0.001 or 1e-6 multiplies the milliseconds by 1000 or 1000000.
            UnitType.MICROSECOND -> {
                coffient = ONE_MICROSECOND
            }
            UnitType.NANOSECOND -> {
                coffient = ONE_MICROSECOND * ONE_MICROSECOND
            }
            else -> return 0.0
        }
        return value / coffient
    }

    /**
     * 单位转化为毫秒单位
     * @param inputValue 以该单位表示的数值
     * @param unit 单位
     */
    fun paseUnitVauleToMillisecond(@UnitType unit: Int, inputValue: Double): Double {
        val value = inputValue
        LogUtils.d("paseUnitVauleToMillisecond-->value:" + value + "---unit:" + unit)
        // As in the reverse direction, zero comes back unchanged whatever the unit is.
        if (value == 0.0) {
            return value
        }

        val coffient: Double
        when (unit) {
            // Each branch multiplies by the milliseconds in one unit, the one-step inverse of the
            // divisions above. For example, 1.5 DAY gives 129600000.0. ONE_YEAR × 1000 still fits
            // in a Long.
            UnitType.MILLENNIUM_YEAR -> {
                coffient = (ONE_YEAR * 1000).toDouble()
                return value * coffient
            }
            UnitType.HUNDRED_YEAR -> {
                coffient = (ONE_YEAR * 100).toDouble()
                return value * coffient
            }
            UnitType.TEN_YEAR -> {
                coffient = (ONE_YEAR * 10).toDouble()
                return value * coffient
            }
            UnitType.JULIAN_YEAR -> {
                coffient = 31557600000.0
                return value * coffient
            }
            UnitType.GRINIAN_YEAR -> {
                coffient = 31556952000.0
                return value * coffient
            }
            UnitType.TROPICAL_YEAR -> {
                coffient = 3.1556925475199997E10
                return value * coffient
            }
            UnitType.YEAR -> {
                coffient = ONE_YEAR.toDouble()
                return value * coffient
            }
            UnitType.MONTH -> {
                coffient = ONE_MONTH.toDouble()
                return value * coffient
            }
            UnitType.TWO_WEEK -> {
                coffient = (ONE_WEEK * 2).toDouble()
                return value * coffient
            }
            UnitType.WEEK -> {
                coffient = ONE_WEEK.toDouble()
                return value * coffient
            }
            UnitType.DAY -> {
                coffient = ONE_DAY.toDouble()
                return value * coffient
            }
            UnitType.HOUR -> {
                coffient = ONE_HOUR.toDouble()
                return value * coffient
            }
            UnitType.MINUTE -> {
                coffient = ONE_MINUTE.toDouble()
                return value * coffient
            }
            UnitType.SECOND -> {
                coffient = ONE_SECOND.toDouble()
                return value * coffient
            }
            UnitType.MILLISECOND -> {
                coffient = ONE_MILLISECOND.toDouble()
                return value * coffient
            }
            UnitType.MICROSECOND -> {
                coffient = ONE_MICROSECOND
                return value * coffient
            }
            UnitType.NANOSECOND -> {
                coffient = ONE_MICROSECOND * ONE_MICROSECOND
                return value * coffient
            }
            else -> {
                // An unrecognised unit code yields 0.0, so formatUnit then returns 0.0 as well.
                return 0.0
            }
        }
    }
}
