package com.selvitec.zxc.timecalc.ui.home.func

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel

/**
 * 计算器ViewModel
 */
class CalculateViewModel: BaseViewModel() {
}
