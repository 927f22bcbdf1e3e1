/*
 * Turns a day wheel move into a date change: it shifts the selected date by the new minus old
 * wheel value, clamps it into range, reconfigures the day wheel and notifies.
 */
package com.talsaria.money.customer.base.widget.datepicker

import android.view.ViewGroup
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import java.util.Calendar

class DayChangeListener(private val owner: ViewGroup) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(picker: NumberPickerView?, oldPickerPosition: Int, newPickerPosition: Int) {
        (owner as DatePicker).run {
            tempCalendar!!.apply {
                timeInMillis = selectedCalendar.timeInMillis
                // Wheel values are day numbers, so a move from 31 to 1 gives -30 and January 31
                // becomes January 1.
                add(Calendar.DAY_OF_MONTH, newPickerPosition - oldPickerPosition)
            }
            setDateWithinRange(
                tempCalendar!!.get(Calendar.YEAR),
                tempCalendar!!.get(Calendar.MONTH),
                tempCalendar!!.get(Calendar.DAY_OF_MONTH)
            )
            configurePicker(binding.day)
            notifyDateChanged()
        }
    }
}
