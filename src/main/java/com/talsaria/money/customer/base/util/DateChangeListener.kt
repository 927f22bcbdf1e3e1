/*
 * Receives the spinner date picker's date-change callback and does nothing with it; owner is only
 * kept.
 */
package com.talsaria.money.customer.base.util

import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog

class DateChangeListener(val owner: LocalizedDatePickerDialog) : DatePickerDialog.DateChangeListener {
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    }
}
