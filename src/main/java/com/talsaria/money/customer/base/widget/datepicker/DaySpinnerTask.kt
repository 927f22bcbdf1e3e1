/*
 * Posted by configurePicker; when run, sets the day wheel to selectedCalendar's day of month as
 * read at run time.
 */
package com.talsaria.money.customer.base.widget.datepicker

import cn.carbswang.android.numberpickerview.library.NumberPickerView
import java.util.Calendar

class DaySpinnerTask(private val spinner: NumberPickerView, private val picker: DatePicker) : Runnable {
    override fun run() {
        spinner.value = picker.selectedCalendar.get(Calendar.DAY_OF_MONTH)
    }
}
