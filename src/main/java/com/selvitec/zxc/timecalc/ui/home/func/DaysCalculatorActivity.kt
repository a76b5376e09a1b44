/*
 * Lets the user pick a start and an end date and shows the number of days between them. Both dates
 * are kept as epoch milliseconds in startTime and endTime. initTime sets both to the current
 * moment, and the clear button calls it again. Each row tap opens a date picker through pickDay,
 * which overwrites one of the two fields. The calculate button rounds their difference to whole
 * days, since each date carries the time of day at which it was set.
 */
package com.selvitec.zxc.timecalc.ui.home.func

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.module_host.R
import com.zaltabex.module_host.databinding.AppModuleActivityDaysCalculatorBinding
import java.util.Calendar

class DaysCalculatorActivity : BaseActivity() {

    //region Fields
    private val binding: AppModuleActivityDaysCalculatorBinding by lazy {
        AppModuleActivityDaysCalculatorBinding.inflate(layoutInflater)
    }

    /**
     * Only endTime - startTime is ever used, so both must come from the same clock for the result
     * to mean anything.
     */
    var startTime = 0L
    var endTime = 0L

    //endregion

    //region Init
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }
        binding.clStartTime.setOnClickListener {
            pickDay(
                true,
                binding.tvStartTime,
                getString(R.string.app_module_start_time)
            )
        }
        binding.clEndTime.setOnClickListener {
            pickDay(
                false,
                binding.tvEndTime,
                getString(R.string.app_module_end_time)
            )
        }

        // Runs before any tap, so a calculation before picking sees two equal times and a
        // difference of 0, matching the zero text set here.
        initTime(binding)
        binding.btnClear.setOnClickListener {
            initTime(binding)
        }
        binding.btnCalc.setOnClickListener {
            // If the end date is before the start date, the difference passed is negative and is
            // not clamped.
            binding.tvDiffDays.setText("${Math.round((endTime - startTime) / 86400000.0)}")
        }



        // Shuffling and then taking the first entry gives a random color from the array each time
        // the screen is created.
        val colorStringArray = resources.getStringArray(R.array.color_random_string_array)
        colorStringArray.shuffle()
        binding.tvDiffDays.setTextColor(Color.parseColor(colorStringArray[0]))
    }
    //endregion

    //region Methods
    fun initTime(binding: AppModuleActivityDaysCalculatorBinding) {
        // One Calendar read feeds both fields, so they hold exactly the same instant.
        val currentTime = Calendar.getInstance()
        startTime = currentTime.timeInMillis
        endTime = currentTime.timeInMillis
        // Calendar.MONTH counts from zero, so a value of 2 is shown as 3, and %s adds no zero
        // padding.
        val timeStr = String.format(
            "%s-%s-%s",
            currentTime[Calendar.YEAR],
            currentTime[Calendar.MONTH] + 1,
            currentTime[Calendar.DAY_OF_MONTH],
        )
        binding.tvStartTime.setText(timeStr)
        binding.tvEndTime.setText(timeStr)
        binding.tvDiffDays.setText(getString(R.string.app_module_zero))
    }

    fun pickDay(isStartTime: Boolean, dayView: TextView, title: String) {
        // A new picker is built on every tap, and the callback runs only when a date is confirmed.
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->//选中事件回调
            LogUtils.d("date:$date")
            val time = Calendar.getInstance()
            time.time = date
            val timeStr = String.format(
                "%s-%s-%s",
                time[Calendar.YEAR],
                time[Calendar.MONTH] + 1,
                time[Calendar.DAY_OF_MONTH],
            )
            dayView.setText(timeStr)
            // The flag picks which field to replace, and the other field keeps its earlier value.
            if (isStartTime) {
                startTime = date.time
            } else {
                endTime = date.time
            }
        }      //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            ).setLabel(
                getString(R.string.app_module_year),
                getString(R.string.app_module_month),
                getString(R.string.app_module_ri),
                getString(R.string.app_module_hour),
                getString(R.string.app_module_minute),
                getString(R.string.app_module_second)
            ).setTitleText(title)
            .setContentTextSize(20) //设置滚轮文字大小
            .setSubmitText(getString(R.string.app_module_complete))
            .setCancelColor(resources.getColor(R.color.app_module_color808080))
            .setSubmitColor(resources.getColor(R.color.app_module_color5AB4C7))
            .setTextColorCenter(resources.getColor(R.color.app_module_color4D4D4D))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(resources.getColor(R.color.app_module_colorF7F7F7)) //动态设置选择栏背景颜色
            .setLineSpacingMultiplier(2f)
            .build()
        pvTime.show()
    }
    //endregion
}
