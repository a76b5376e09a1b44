/*
 * Converts a number between two time units the user picks from a string-array list, and shows the
 * result. inputUnit and outputUnit are positions in that list and are also passed to
 * TimeUtil.formatUnit, so the array order and TimeUtil's unit codes must match. pickItems must be
 * loaded in onCreate before initTime runs. Picking a unit only changes the stored index and its
 * label; the result is recomputed only by Calc or Clear.
 */
package com.selvitec.zxc.timecalc.ui.home.func

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.module_host.R
import com.zaltabex.module_host.calculation.TimeUtil
import com.zaltabex.module_host.calculation.UnitType
import com.zaltabex.module_host.databinding.AppModuleActivityTimeUnitCalculatorBinding
import java.text.NumberFormat

class TimeUnitCalculatorActivity : BaseActivity() {
    private val binding by lazy { AppModuleActivityTimeUnitCalculatorBinding.inflate(layoutInflater) }
    /**
     * Both defaults are indices into pickItems, so the array must have more than 11 entries or
     * initTime fails on first display.
     */
    private var inputUnit: Int = UnitType.YEAR
    private var outputUnit: Int = UnitType.HOUR
    /**
     * This holds the last value parsed by calc, and initTime writes it back to the input field. So
     * Clear restores the most recently calculated number, not 1.0.
     */
    private var inputValue: Double = 1.0
    private lateinit var pickItems: List<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must come before initTime, which indexes pickItems; reading the lateinit field
        // earlier would throw.
        pickItems = resources.getStringArray(R.array.time_unit_string_array).toList()
        binding.ivBack.setOnClickListener {
            this.finish()
        }
        initTime(binding)
        binding.tvInputUnit.setOnClickListener {
            pickUnit(binding, true)
        }
        binding.tvOutputUnit.setOnClickListener {
            pickUnit(binding, false)
        }
        binding.btnClear.setOnClickListener {
            initTime(binding)
        }
        binding.btnCalc.setOnClickListener {
            calc(binding)
        }
    }

    fun calc(viewBinding: AppModuleActivityTimeUnitCalculatorBinding) {
        if (viewBinding.edtInput.text.toString().toDoubleOrNull() == null) {
            ToastUtils.showShort(getString(R.string.app_module_input_value))
            return
        }
        inputValue = viewBinding.edtInput.text.toString().toDouble()
        val formatUnit = TimeUtil.formatUnit(inputUnit, outputUnit, inputValue)
        LogUtils.d("formatUnit--->${formatUnit}")
        val numberInstance = NumberFormat.getInstance().apply {
            //最大小数位数
            maximumFractionDigits = 50
        }
        //年转月的时候使用四舍五入法
        val output = if (inputUnit == UnitType.YEAR && outputUnit == UnitType.MONTH) {
            // rint rounds halves to the even neighbour, so 2.5 becomes 2.0 and 3.5 becomes 4.0.
            // Only the year-to-month pair is rounded here.
            Math.rint(formatUnit)
        } else {
            formatUnit
        }
        // NumberFormat uses the default locale, so 12345.5 may appear as "12,345.5" with grouping
        // separators.
        viewBinding.tvOuput.text = numberInstance.format(output)
    }

    private fun initTime(viewBinding: AppModuleActivityTimeUnitCalculatorBinding) {
        viewBinding.tvInputUnit.text = pickItems[inputUnit]
        viewBinding.tvOutputUnit.text = pickItems[outputUnit]
        viewBinding.edtInput.setText(inputValue.toString())
        val formatUnit = TimeUtil.formatUnit(inputUnit, outputUnit, inputValue)
        val numberInstance = NumberFormat.getInstance().apply {
            //最大小数位数
            maximumFractionDigits = 50
        }
        // Rounded and formatted as in calc, so Clear and Calc show the same result for the same
        // input and units.
        val output = if (inputUnit == UnitType.YEAR && outputUnit == UnitType.MONTH) {
            Math.rint(formatUnit)
        } else {
            formatUnit
        }
        viewBinding.tvOuput.text = numberInstance.format(output)
    }

    private fun pickUnit(
        viewBinding: AppModuleActivityTimeUnitCalculatorBinding,
        isInputUnit: Boolean
    ) {
        /**
         * 单位选择
         */
        val pvCustomOptions = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            // options1 is the chosen row in pickItems. The other two options are unused, because
            // only one wheel is filled.
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                LogUtils.d("options1: " + pickItems[options1])
                // Only the stored index and its label change here; the output text keeps its old
                // value until Calc is pressed.
                if (isInputUnit) {
                    //保存输入单位
                    inputUnit = options1
                    viewBinding.tvInputUnit.text = pickItems[inputUnit]
                } else {
                    //保存出单位
                    outputUnit = options1
                    viewBinding.tvOutputUnit.text = pickItems[outputUnit]
                }
            }
        })
            .setSelectOptions(if (isInputUnit) inputUnit else outputUnit)//默认选中项
            .setContentTextSize(20)
            .setSubmitText(getString(R.string.app_module_complete))//确定按钮文字
            .setCancelColor(resources.getColor(R.color.app_module_color808080))//取消按钮文字颜色

            .setSubmitColor(resources.getColor(R.color.app_module_color5AB4C7))//确定按钮文字颜色
            .setTextColorCenter(resources.getColor(R.color.app_module_color4D4D4D))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(resources.getColor(R.color.app_module_colorF7F7F7))
            .setLineSpacingMultiplier(2f)
            .build<String>()
        // Passing one list gives a single-column picker whose row positions match the indices used
        // above.
        pvCustomOptions.setPicker(pickItems)//添加数据
        pvCustomOptions.show()
    }
}
