/*
 * Turns a year wheel move into a date change: it sets the new year on a copy of the selection,
 * clamps it, refreshes all wheels and notifies.
 */
package com.talsaria.money.customer.base.widget.datepicker

import cn.carbswang.android.numberpickerview.library.NumberPickerView
import java.util.Calendar

class YearChangeListener(private val datePicker: DatePicker) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(picker: NumberPickerView?, oldPickerPosition: Int, newPickerPosition: Int) {
        // Year wheel values are years, so the new value is the year; a lenient Calendar turns
        // February 29 in a non-leap year into March 1.
        datePicker.tempCalendar!!.apply {
            timeInMillis = datePicker.selectedCalendar.timeInMillis
            set(Calendar.YEAR, newPickerPosition)
        }
        datePicker.setDateWithinRange(
            datePicker.tempCalendar!!.get(Calendar.YEAR),
            datePicker.tempCalendar!!.get(Calendar.MONTH),
            datePicker.tempCalendar!!.get(Calendar.DAY_OF_MONTH),
        )
        // All wheels are refreshed, since a new year can change the month length and whether the
        // date sits on a bound.
        datePicker.refreshSpinners()
        datePicker.notifyDateChanged()
    }
}
