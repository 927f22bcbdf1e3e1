/*
 * Adapts the spinner date picker's date-set callback to a lambda, passing year, month and day of
 * month through unchanged.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder

import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog

class DatePickerListener (
    private val function: (Int, Int, Int) -> Unit
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        function(year, month, dayOfMonth)
    }

}
