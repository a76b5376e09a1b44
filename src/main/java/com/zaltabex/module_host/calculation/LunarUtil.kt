/*
 * Turns a timestamp into a zodiac animal and a month and day into a star sign, reading both names
 * from string arrays. For the animal, the festival table decides which lunar year a date falls in.
 */
package com.zaltabex.module_host.calculation

import android.content.Context
import com.zaltabex.module_host.R
import java.util.Calendar

/**
 * 农历工具：生肖（以春节为界）与星座
 */
object LunarUtil {
    private const val FIRST_YEAR = 1900

    /**
     * 1900-2100年春节（正月初一）的公历日期：第i个字符减'0'为该年1月21日之后的天数，
     * 例如1900年':'即1月31日，2024年'D'即2月10日（由通行的1900-2100年农历数据表推得）
     */
    private const val SPRING_FESTIVAL =
        ":MB8J>4G<1D9L@5H=2E;NB7J?3G<2D9K@5H>3E:MB6I?4G<1D8K@6H=3F:LB7I?4G<0C9K@6I=2E:LA7J?4G<NC8K@6I>2D:MA7J?3F;1C8LA5H=2D:MB7J?4F;1D8K@5G=2E:MB7I>3F;1D9K@5H<2E;MB7I>3F<0C8K?5H=2E:MA6I?3F<1C8K@5H=3D9LA6I?4F;0C"

    /**
     * 毫秒时间所在农历年的生肖；春节前的日期属于上一年。1900-2100年之外按最近一年的春节日期估算
     */
    @JvmStatic
    fun getAnimalString(context: Context, millis: Long): String {
        // Year and day of year are read in the device's default time zone.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        val year = calendar.get(Calendar.YEAR)
        // Years outside the table use its first or last entry.
        val index = (year - FIRST_YEAR).coerceIn(0, SPRING_FESTIVAL.length - 1)
        // An offset of 10 gives day 31, so a date on day 30 still counts as the previous year.
        val dayOfYear = 20 + (SPRING_FESTIVAL[index] - '0') + 1
        val lunarYear = if (calendar.get(Calendar.DAY_OF_YEAR) < dayOfYear) year - 1 else year
        // 公元4年为鼠年
        val animals = context.resources.getStringArray(R.array.app_module_animal_array)
        // A lunarYear of 2024 gives floorMod(2020, 12) = 4. floorMod keeps years before 4 at a
        // non-negative index.
        return animals[Math.floorMod(lunarYear - 4, 12)]
    }

    /**
     * 星座；month从0开始（同Calendar.MONTH）
     */
    @JvmStatic
    fun getConstellation(context: Context, month: Int, day: Int): String {
        // 每月中星座交替的日子，之前属于上一个星座
        val edgeDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
        val signs = context.resources.getStringArray(R.array.app_module_constellation_array)
        // Month 11, day 22 gives index 12, which % 12 wraps to 0. A month outside 0..11 throws on
        // edgeDays.
        val index = if (day < edgeDays[month]) month else month + 1
        return signs[index % 12]
    }
}
