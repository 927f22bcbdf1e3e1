/*
 * When a new state is picked, it stores the index in the class-level stateIndex and marks this
 * fragment's NRC as locked. It then calls the static updateNrcPickers with the fragment, after
 * both values are set.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.updateprofile

import cn.carbswang.android.numberpickerview.library.NumberPickerView

internal class ProvincePickerListener(
    private val fragment: MMUpdateYourProfileUpdateFragment
) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        MMUpdateYourProfileUpdateFragment.stateIndex = newVal
        fragment.isNrcLocked = true
        MMUpdateYourProfileUpdateFragment.updateNrcPickers(fragment)
    }

}
