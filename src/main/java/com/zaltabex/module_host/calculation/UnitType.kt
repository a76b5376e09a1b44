/*
 * Annotation that marks Int values as unit codes for TimeUtil's conversions. Its companion holds
 * codes 0 through 16, from millennium down to nanosecond, and TimeUtil turns any other code into
 * 0.0. BINARY retention keeps it in class files but not at runtime.
 */
package com.zaltabex.module_host.calculation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.ANNOTATION_CLASS
)
annotation class UnitType{
    companion object{
        val MILLENNIUM_YEAR=0//千年
        val HUNDRED_YEAR=1//百年
        val TEN_YEAR=2//十年

        val JULIAN_YEAR=3//儒略年
        val GRINIAN_YEAR=4//格里高利年
        val TROPICAL_YEAR=5//回归年

        val YEAR=6//年
        val MONTH=7//月
        val TWO_WEEK=8//半月
        val WEEK=9//周
        val DAY=10//天
        val HOUR=11//时
        val MINUTE=12//分
        val SECOND=13//秒
        val MILLISECOND=14//毫秒
        val MICROSECOND=15//微秒
        val NANOSECOND=16//纳秒
    }

}
