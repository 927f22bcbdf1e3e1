/*
 * Passes the spinner date picker's date-set callback on to a plain lambda that takes year, month
 * and day, and drops the view argument.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog

internal class DatePickerListener(private val function: (Int, Int, Int) -> Unit) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        function.invoke(year, month, dayOfMonth)
    }
}
