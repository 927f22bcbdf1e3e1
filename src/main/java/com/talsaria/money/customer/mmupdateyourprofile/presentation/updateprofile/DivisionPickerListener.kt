/*
 * Stores the newly picked NRC type index in a class-level field on the fragment class, then asks
 * the fragment to rebuild its NRC input.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import cn.carbswang.android.numberpickerview.library.NumberPickerView

internal class DivisionPickerListener(
    private val fragment: MMUpdateYourProfileUpdateFragment
) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        MMUpdateYourProfileUpdateFragment.nrcTypeIndex = newVal
        fragment.updateNrcInput()
    }

}
