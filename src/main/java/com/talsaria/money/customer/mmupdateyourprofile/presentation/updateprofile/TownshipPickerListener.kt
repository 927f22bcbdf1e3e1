package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import cn.carbswang.android.numberpickerview.library.NumberPickerView

internal class TownshipPickerListener(
    private val fragment: MMUpdateYourProfileUpdateFragment
) : NumberPickerView.d {

    /**
     * Both indices are ignored; every change simply reruns setupTypePicker.
     */
    override fun a(oldVal: Int, newVal: Int) {
        fragment.setupTypePicker()
    }

}
