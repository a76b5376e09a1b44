/*
 * Holds a fixed home text string and exposes it read-only as LiveData; nothing here updates it.
 */
package com.selvitec.zxc.timecalc.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
