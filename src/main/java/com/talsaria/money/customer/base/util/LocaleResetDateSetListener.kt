package com.talsaria.money.customer.base.util

import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.a_2
import java.util.Locale

class LocaleResetDateSetListener(val owner: LocalizedDatePickerDialog) : a_2.b_2 {
    override fun a(picker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Restores the original default locale before forwarding, so the caller's handling runs
        // under it.
        Locale.setDefault(owner.originalLocale)
        owner.onDateSetListener.a(picker, year, monthOfYear, dayOfMonth)
    }
}
