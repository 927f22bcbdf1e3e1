/*
 * Turns a month wheel move into a date change: it shifts the selection by the difference in
 * months, clamps it, rebuilds the month and day wheels and notifies.
 */
package com.talsaria.money.customer.base.widget.datepicker

import cn.carbswang.android.numberpickerview.library.NumberPickerView
import java.util.Calendar

class MonthChangeListener(private val datePicker: DatePicker) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(picker: NumberPickerView?, oldPickerPosition: Int, newPickerPosition: Int) {
        datePicker.tempCalendar!!.apply {
            timeInMillis = datePicker.selectedCalendar.timeInMillis
            // Calendar.add keeps the day within the new month, e.g. January 31 plus one month
            // gives the last day of February.
            add(Calendar.MONTH, newPickerPosition - oldPickerPosition)
        }
        datePicker.setDateWithinRange(
            datePicker.tempCalendar!!.get(Calendar.YEAR),
            datePicker.tempCalendar!!.get(Calendar.MONTH),
            datePicker.tempCalendar!!.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.binding.apply {
            datePicker.configurePicker(month)
            datePicker.configurePicker(day)
        }
        datePicker.notifyDateChanged()
    }
}
