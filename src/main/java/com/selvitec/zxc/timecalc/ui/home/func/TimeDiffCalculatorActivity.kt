/*
 * Computes the difference between two moments the user picks. Both moments live in startTime and
 * endTime as epoch milliseconds, and initTime sets them to the same current instant so the
 * difference starts at zero. Tapping the start or end row opens a two-stage picker, date first and
 * then time of day, which fills one shared Calendar. Only finishing the second stage stores the
 * moment and updates its label. calc subtracts start from end and has TimeUtil break the
 * milliseconds into units, and the clear button runs initTime again.
 */
package com.selvitec.zxc.timecalc.ui.home.func

import android.graphics.Color
import android.os.Bundle
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.module_host.R
import com.zaltabex.module_host.calculation.TimeUtil
import com.zaltabex.module_host.databinding.AppModuleActivityTimeDiffCalculatorBinding
import java.util.Calendar

class TimeDiffCalculatorActivity : BaseActivity() {
    private val binding by lazy { AppModuleActivityTimeDiffCalculatorBinding.inflate(layoutInflater) }
    /**
     * Epoch milliseconds, written only by initTime and the pickHms callback and read by calc.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            ivBack.setOnClickListener { finish() }
            // Runs before any listener is set, so both fields are equal and every result label
            // shows zero from the start.
            initTime(this)
            clStartTime.setOnClickListener {
                val title = getString(R.string.app_module_start)
                pickDay(binding = this, isStart = true, title = title)
            }
            clEndTime.setOnClickListener {
                val title = getString(R.string.app_module_end)
                pickDay(binding = this, isStart = false, title = title)
            }
            btnClear.setOnClickListener {
                initTime(this)
            }
            btnCalc.setOnClickListener {
                calc(this)
            }
        }
    }

    fun calc(binding: AppModuleActivityTimeDiffCalculatorBinding) {
        // No order is enforced, so an end picked before the start yields a negative difference
        // that is passed on as is.
        val timeDiff: Long = endTime - startTime
        val timeDiffArr: LongArray = TimeUtil.getDayHourMinuteSecond(timeDiff)
        binding.tvTimeDiff.text = getTimeStr(timeDiffArr)
        // Each per-unit total is computed on its own from the same millisecond value, not taken
        // from timeDiffArr.
        binding.tvDayDiff.text = TimeUtil.getDay(timeDiff).toString()
        binding.tvHourDiff.text = TimeUtil.getHour(timeDiff).toString()
        binding.tvMinuteDiff.text = TimeUtil.getMinute(timeDiff).toString()
        binding.tvSecondDiff.text = TimeUtil.getSecond(timeDiff).toString()
    }

    private fun getTimeStr(timeDiffArr: LongArray): String {
        // An all-zero breakdown shows the single zero string rather than a zero for each unit;
        // otherwise indexes 0 to 3 are read as day, hour, minute and second.
        return if (timeDiffArr.sum() == 0L) {
            getString(R.string.app_module_zero)
        } else timeDiffArr[0].toString() + getString(R.string.app_module_day) +
                timeDiffArr[1].toString() + getString(R.string.app_module_hour) +
                timeDiffArr[2].toString() + getString(R.string.app_module_minute) +
                timeDiffArr[3].toString() + getString(R.string.app_module_second)
    }

    fun initTime(binding: AppModuleActivityTimeDiffCalculatorBinding) {
        // One Calendar read supplies both fields, so they match to the millisecond even though the
        // label shows only seconds.
        val calendar = Calendar.getInstance()
        startTime = calendar.timeInMillis
        endTime = calendar.timeInMillis
        // Calendar.MONTH is zero-based, so March reads as 2 and the +1 makes the label show 3.
        val time = getString(
            R.string.app_module_ymdhms,
            calendar[Calendar.YEAR].toString(),
            (calendar[Calendar.MONTH] + 1).toString(),
            calendar[Calendar.DAY_OF_MONTH].toString(),
            calendar[Calendar.HOUR_OF_DAY].toString(),
            calendar[Calendar.MINUTE].toString(),
            calendar[Calendar.SECOND].toString()
        )
        binding.tvStartTime.text = time
        binding.tvEndTime.text = time
        binding.tvTimeDiff.text = getString(R.string.app_module_zero)
        binding.tvDayDiff.text = getString(R.string.app_module_zero)
        binding.tvHourDiff.text = getString(R.string.app_module_zero)
        binding.tvMinuteDiff.text = getString(R.string.app_module_zero)
        binding.tvSecondDiff.text = getString(R.string.app_module_zero)
    }

    fun pickDay(binding: AppModuleActivityTimeDiffCalculatorBinding, isStart: Boolean, title: String) {
        // A fresh Calendar is carried through both picker stages. Cancelling either stage leaves
        // the stored times and labels unchanged.
        val calendar = Calendar.getInstance()
        pickYmd(binding, isStart, calendar, title)
    }

    private fun pickYmd(binding: AppModuleActivityTimeDiffCalculatorBinding, isStart: Boolean, calendar: Calendar, title:String) {
        // The whole picked date is copied into the shared Calendar, and the time picker opens only
        // from this submit callback, so the second dialog follows a confirmed date.
        TimePickerBuilder(this) { date, view ->
            calendar.timeInMillis = date.time
            pickHms(binding, isStart, calendar, title)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(getString(R.string.app_module_year), getString(R.string.app_module_month), getString(R.string.app_module_ri), getString(R.string.app_module_hour), getString(R.string.app_module_minute), getString(R.string.app_module_second))
            .setTitleText(title)
            .setSubmitText(getString(R.string.app_module_next))
            .setContentTextSize(20)
            .setCancelColor(resources.getColor(R.color.app_module_color808080))
            .setSubmitColor(resources.getColor(R.color.app_module_color5AB4C7))
            .setTextColorCenter(resources.getColor(R.color.app_module_color4D4D4D))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(resources.getColor(R.color.app_module_colorF7F7F7))
            .setLineSpacingMultiplier(2.0f)
            .build()
            .show()
    }

    private fun pickHms(binding: AppModuleActivityTimeDiffCalculatorBinding, isStart: Boolean, calendar: Calendar, title:String) {
        // Only the hour, minute and second are copied from this picker's date, which keeps the
        // year, month and day chosen in the first stage.
        TimePickerBuilder(this) { date, view -> //选中事件回调
            val newCalendar = Calendar.getInstance()
            newCalendar.timeInMillis = date.time
            calendar[Calendar.HOUR_OF_DAY] = newCalendar[Calendar.HOUR_OF_DAY]
            calendar[Calendar.MINUTE] = newCalendar[Calendar.MINUTE]
            calendar[Calendar.SECOND] = newCalendar[Calendar.SECOND]
            // Sets the moment to the last millisecond of the chosen second. Two picked moments
            // therefore differ by whole seconds. An untouched start from initTime keeps its own
            // milliseconds, so a start at 10:00:00.250 and an end picked as 10:00:05 (stored as
            // .999) differ by 5749 ms.
            calendar[Calendar.MILLISECOND] = 999
            val time = getString(
                R.string.app_module_ymdhms,
                calendar[Calendar.YEAR].toString(),
                (calendar[Calendar.MONTH] + 1).toString(),
                calendar[Calendar.DAY_OF_MONTH].toString(),
                calendar[Calendar.HOUR_OF_DAY].toString(),
                calendar[Calendar.MINUTE].toString(),
                calendar[Calendar.SECOND].toString()
            )
            // isStart decides which field and label the picked moment replaces, and the other one
            // is left as it was.
            if (isStart) {
                startTime = calendar.timeInMillis
                binding.tvStartTime.text = time
            } else {
                endTime = calendar.timeInMillis
                binding.tvEndTime.text = time
            }
        }
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .setLabel(getString(R.string.app_module_year), getString(R.string.app_module_month), getString(R.string.app_module_ri), getString(R.string.app_module_hour), getString(R.string.app_module_minute), getString(R.string.app_module_second))
            .setTitleText(title)
            .setSubmitText(getString(R.string.app_module_complete))
            .setContentTextSize(20)
            .setCancelColor(resources.getColor(R.color.app_module_color808080))
            .setSubmitColor(resources.getColor(R.color.app_module_color5AB4C7))
            .setTextColorCenter(resources.getColor(R.color.app_module_color4D4D4D))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(resources.getColor(R.color.app_module_colorF7F7F7))
            .setLineSpacingMultiplier(2.0f)
            .build()
            .show()
    }
}
