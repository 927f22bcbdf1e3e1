/*
 * Ignores the old and new picker values. Any move of the township picker makes the fragment
 * rebuild its type picker.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import cn.carbswang.android.numberpickerview.library.NumberPickerView

internal class TownshipPickerListener(
    private val fragment: MMUpdateYourProfileUpdateFragment
) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        fragment.setupTypePicker()
    }

}
