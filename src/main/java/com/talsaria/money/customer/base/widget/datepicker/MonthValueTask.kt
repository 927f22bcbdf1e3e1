/*
 * Posted by configurePicker at the upper bound; sets the month wheel to selectedCalendar's month
 * as read at run time.
 */
package com.talsaria.money.customer.base.widget.datepicker

import cn.carbswang.android.numberpickerview.library.NumberPickerView
import java.util.Calendar

class MonthValueTask(private val spinner: NumberPickerView, private val picker: DatePicker) : Runnable {
    override fun run() {
        spinner.value = picker.selectedCalendar.get(Calendar.MONTH)
    }
}
