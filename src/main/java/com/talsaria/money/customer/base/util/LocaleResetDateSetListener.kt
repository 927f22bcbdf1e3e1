/*
 * Restores the default locale the dialog saved before changing it, then forwards the picked date
 * to the listener the dialog's caller supplied.
 */
package com.talsaria.money.customer.base.util

import com.tsongkha.spinnerdatepicker.DatePicker
import java.util.Locale
import com.tsongkha.spinnerdatepicker.DatePickerDialog

class LocaleResetDateSetListener(val owner: LocalizedDatePickerDialog) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        Locale.setDefault(owner.originalLocale)
        owner.onDateSetListener.onDateSet(picker, year, monthOfYear, dayOfMonth)
    }
}
