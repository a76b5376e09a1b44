/*
 * Works out a person's age from a chosen birth date to the current moment. It shows the day count,
 * full years, full years plus one, the zodiac animal and the constellation. `startTime` holds the
 * birth instant; `initTime` or the date picker sets it. `calc` alone sets `endTime` to now and
 * fills the result fields. Picking a date changes only the label and `startTime`, so the results
 * stay stale until Calc is pressed.
 */
package com.selvitec.zxc.timecalc.ui.home.func

import android.graphics.Color
import android.os.Bundle
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.module_host.R
import com.zaltabex.module_host.calculation.LunarUtil
import com.zaltabex.module_host.calculation.TimeUtil
import com.zaltabex.module_host.databinding.AppModuleActivityAgeCalculatorBinding
import java.util.Calendar

class AgeCalculatorActivity : BaseActivity() {

    /**
     * Inflated lazily on first access; `onCreate` touches it first through `setContentView`, and
     * every helper receives this same instance.
     */
    private val binding by lazy {
        AppModuleActivityAgeCalculatorBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Epoch milliseconds of the birth date; every result in `calc` is derived from it.
     */
    private var startTime = 0L
    /**
     * Overwritten with the current time on each `calc`, so its value between calls is never read.
     */
    private var endTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Runs before any listener can fire, so `startTime` already holds today and the result
        // fields already show zero-age values.
        initTime(binding)

        //选择日期
        binding.clStartTime.setOnClickListener {
            pickDay(binding)
        }
        //Clear
        binding.btnClear.setOnClickListener {
            // Clear sets `startTime` back to now rather than to zero, so a following `calc`
            // measures a span of almost nothing.
            initTime(binding)
        }
        //计算
        binding.btnCalc.setOnClickListener {
            calc(binding)
        }
    }

    /**
     * Both `TimeUtil` calls take the same span, `endTime - startTime`. A `getYear` result of 30
     * fills `tvXuSui` with 31 and `tvZhouSui` with 30.
     */
    private fun calc(binding: AppModuleActivityAgeCalculatorBinding) {
        val calendar = Calendar.getInstance()
        endTime = calendar.timeInMillis

        binding.tvDay.setText((TimeUtil.getDay(endTime - startTime)).toString())

        val year: Long = TimeUtil.getYear(endTime - startTime)
        binding.tvXuSui.setText((year + 1).toString())
        binding.tvZhouSui.setText((year).toString())
        binding.tvShuXiang.setText(LunarUtil.getAnimalString(this,startTime))
        // `endTime` has already been read, so the shared calendar can be moved to the birth date
        // to supply its month and day.
        calendar.setTimeInMillis(startTime)
        // `Calendar.MONTH` is zero-based and goes to `getConstellation` unchanged, the same way as
        // in `initTime`, so both paths agree.
        binding.tvXingZuo.setText(
            LunarUtil.getConstellation(
                this,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        )
    }

    /**
     * Start and end are the same instant, so the fixed values match what `calc` shows for year 0:
     * "1" for `tvXuSui` and the zero string for the rest.
     */
    private fun initTime(binding: AppModuleActivityAgeCalculatorBinding) {
        val calendar = Calendar.getInstance()
        startTime = calendar.timeInMillis
        endTime = calendar.timeInMillis

        binding.tvStartTime.setText(
            String.format(
                "%s-%s-%s",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        )
        val zero = getString(R.string.app_module_zero)
        binding.tvXuSui.setText("1")
        binding.tvZhouSui.setText(zero)
        binding.tvShuXiang.setText(LunarUtil.getAnimalString(this,startTime))
        binding.tvXingZuo.setText(
            LunarUtil.getConstellation(
                this,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        )
        binding.tvDay.setText(zero)

    }

    /**
     * A new picker is built on every click; its callback only records the selection and never
     * computes results.
     */
    private fun pickDay(binding: AppModuleActivityAgeCalculatorBinding) {
        //时间选择器
        val pvTime = TimePickerBuilder(
            this,
            OnTimeSelectListener { date, view ->
                LogUtils.d("date:$date")
                val calendar = Calendar.getInstance()
                calendar.time = date
                binding.tvStartTime.setText(
                    String.format(
                        "%s-%s-%s",
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                )
                // This updates only the birth instant; the age fields change on the next `calc`.
                startTime = date.time
            })

            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(
                getString(R.string.app_module_year),
                getString(R.string.app_module_month),
                getString(R.string.app_module_ri),
                getString(R.string.app_module_hour),
                getString(R.string.app_module_minute),
                getString(R.string.app_module_second)
            )
            //设置标题
            .setTitleText(getString(R.string.app_module_start_time))
            .setContentTextSize(20)
            .setSubmitText(getString(R.string.app_module_complete))
            .setCancelColor(resources.getColor(R.color.app_module_color808080))
            .setSubmitColor(resources.getColor(R.color.app_module_color5AB4C7))
            .setTextColorCenter(resources.getColor(R.color.app_module_color4D4D4D))
            //设置标题背景颜色
            .setTitleBgColor(Color.WHITE)
            .setBgColor(resources.getColor(R.color.app_module_colorF7F7F7))
            .setLineSpacingMultiplier(2f)
            .build()

        pvTime.show()

    }
}
