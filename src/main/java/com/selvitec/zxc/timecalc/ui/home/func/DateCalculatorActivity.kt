/*
 * Drives a date calculator screen. The user picks a start date and enters a day count, and
 * TimeUtil turns these into a list of day timestamps whose last entry is shown as the end date
 * with its weekday. startTime is the shared state: initTime and the picker callback write it, and
 * calc reads it. Every result path refreshes the same adapter list. When the WORKDAY extra is
 * true, the same screen is retitled and some views are hidden.
 */
package com.selvitec.zxc.timecalc.ui.home.func

import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.module_host.R
import com.zaltabex.module_host.calculation.TimeUtil
import com.zaltabex.module_host.calculation.getWeek
import com.zaltabex.module_host.databinding.AppModuleActivityDateCalculatorBinding
import com.ll.module_build.adapter.hide
import com.ll.module_build.adapter.invisible
import com.xiuz.lib_base.recycler.RecyclerAdapter
import com.xiuz.lib_base.recycler.deployAdapter
import java.util.Calendar

/**
 * 日期计算器
 */
class DateCalculatorActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later binding use shares one view tree.
     */
    private val binding by lazy {
        AppModuleActivityDateCalculatorBinding.inflate(layoutInflater)
    }

    // 开始日期
    private var startTime: Long = 0
    /**
     * Read once from the launching intent under the WORKDAY key; a missing extra means false.
     */
    private val isWorkDay by lazy {
        intent.getBooleanExtra(WORKDAY, false)
    }

    // 结束日期
    private var endTime: Long = 0

    // 日期列表
    private lateinit var rclDateAdapter: RecyclerAdapter<Long>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Workday mode only changes labels, visibility and a background; the calculation path
        // below is the same for both modes.
        if(isWorkDay){
            // 工作日
            binding.apply {
                groupWorkDay.hide()
                tvTitle.text = getString(R.string.app_module_workday_calc)
                textView.text = getString(R.string.app_module_workday)
                viewLine.invisible()
                rclDate.hide()
                constraintLayout2.setBackgroundResource(R.drawable.app_module_round10_w)
            }
        }
        binding.apply {
            ivBack.setOnClickListener { finish() }
            // Each row shows its timestamp's one-based position, weekday and date; rows are
            // rebound from dataList whenever calc or initTime notifies the adapter.
            rclDateAdapter = rclDate.deployAdapter(R.layout.app_module_item_rcl_date) {
                onConvert { holder, bean, index ->
                    LogUtils.d("item---$bean")
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = bean
                    holder.convertView.findViewById<TextView>(R.id.itemTvNum).apply {
                        // Position is zero-padded below ten: index 0 shows "01", index 9 shows
                        // "10", index 99 shows "100".
                        text = if((index+1)<10){
                            "0${index+1}"
                        }else{
                            "${index+1}"
                        }
                    }
                    holder.convertView.findViewById<TextView>(R.id.itemTvWeek).apply {
                        text = this@DateCalculatorActivity.getWeek(calendar.get(Calendar.DAY_OF_WEEK))
                    }
                    holder.convertView.findViewById<TextView>(R.id.itemTvTime).apply {
                        // Calendar.MONTH is zero-based, so one is added; fields are not padded, so
                        // month 0, day 5 prints as "1-5" after the year.
                        text = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(
                            Calendar.DAY_OF_MONTH))
                    }
                    // 最后一项使用底部圆角背景
                    if(index == (dataList?.size ?: 0) - 1){
                        holder.convertView.findViewById<ConstraintLayout>(R.id.itemConstraintLayout).setBackgroundResource(R.drawable.app_module_bottom_round10_w)
                    }else{
                        holder.convertView.findViewById<ConstraintLayout>(R.id.itemConstraintLayout).setBackgroundResource(R.drawable.app_module_bg_w)
                    }
                }
            }
            // Must come after the adapter assignment above, because initTime writes into the
            // lateinit rclDateAdapter.
            initTime(this)
            clStartTime.setOnClickListener {
                pickDay(this)
            }
            btnClear.setOnClickListener {
                initTime(this)
            }
            // Done on the keyboard runs the same calculation as the button; returning true
            // consumes only that action, and other actions fall through to default handling.
            edtDiffDay.setOnEditorActionListener { v, actionId, event ->
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    calc(this)
                    KeyboardUtils.hideSoftInput(this@DateCalculatorActivity)
                    true
                }else{
                    false
                }
            }
            btnCalc.setOnClickListener {
                calc(this)
            }
        }

    }

    /**
     * 计算
     */
    private fun calc(binding: AppModuleActivityDateCalculatorBinding) {
        // The day count is parsed straight from the edit field text, and startTime is whatever
        // initTime or the picker stored last. An empty or non-integer count only asks for a value.
        val diffDay = binding.edtDiffDay.text.toString().toIntOrNull()
        if (diffDay == null) {
            ToastUtils.showShort(getString(R.string.app_module_input_value))
            return
        }
        val startToEndDayList = TimeUtil.getStartToEndDayList(
            startTime,
            diffDay)
        val calendar = Calendar.getInstance()
        // The end date is read from the list's last timestamp, so the end label and the final list
        // row always show the same day.
        calendar.timeInMillis = startToEndDayList.last()
        binding.tvEndTime.text = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), calendar.get(
            Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH))

        binding.tvWeek.text = getWeek(calendar.get(Calendar.DAY_OF_WEEK))
        rclDateAdapter.apply {
            // Replaces the list content in place, then redraws all rows so the last-row background
            // is recomputed for the new size.
            dataList.clear()
            dataList.addAll(startToEndDayList)
            notifyDataSetChanged()
        }
    }

    /**
     * 初始化日期
     */
    private fun initTime(binding: AppModuleActivityDateCalculatorBinding) {
        // Resets the start to the current moment, the day count to the zero string and the list to
        // a single entry for now, matching a zero-day result.
        val calendar = Calendar.getInstance()
        startTime = calendar.timeInMillis
        endTime = calendar.timeInMillis
        val startTimeDate = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), calendar.get(
            Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH))
        binding.edtDiffDay.setText(getString(R.string.app_module_zero))
        binding.tvStartTime.text = startTimeDate
        binding.tvEndTime.text = startTimeDate
        binding.tvWeek.text = getWeek(calendar.get(Calendar.DAY_OF_WEEK))
        rclDateAdapter.apply {
            dataList.clear()
            dataList.add(calendar.timeInMillis)
            notifyDataSetChanged()
        }
    }

    /**
     * 选择日期
     */
    private fun pickDay(binding: AppModuleActivityDateCalculatorBinding) {
        // Only updates startTime and its label; the end date and the list keep their old values
        // until calc runs again.
        TimePickerBuilder(this) { date, v ->
            // 回调
            LogUtils.d("date:$date")
            val calendar = Calendar.getInstance()
            calendar.time = date
            binding.tvStartTime.text = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), calendar.get(
                Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH))
            startTime = date.time
        }.setType(booleanArrayOf(true, true, true, false, false, false))// 分别对应年月日时分秒
            .setLabel(getString(R.string.app_module_year), getString(R.string.app_module_month), getString(R.string.app_module_ri), getString(R.string.app_module_hour), getString(R.string.app_module_minute), getString(R.string.app_module_second))
            .setTitleText(getString(R.string.app_module_start_time))
            .setContentTextSize(20)
            .setSubmitText(getString(R.string.app_module_complete))//确认按钮文字
            .setCancelColor(resources.getColor(R.color.app_module_color808080))//取消按钮文字颜色
            .setSubmitColor(resources.getColor(R.color.app_module_color5AB4C7))//确定按钮文字颜色
            .setTextColorCenter(resources.getColor(R.color.app_module_color4D4D4D)) // 设置选中项的颜色
            .setTitleBgColor(Color.WHITE)// 标题背景颜色
            .setBgColor(resources.getColor(R.color.app_module_colorF7F7F7))//滚轮背景颜色
            .setLineSpacingMultiplier(2.0f)
            .build()
            .show()
    }

    companion object {
        /**
         * Intent extra key read by isWorkDay; a caller sets it to true to open the screen in
         * workday mode.
         */
        val WORKDAY = "work_day"
    }

}
