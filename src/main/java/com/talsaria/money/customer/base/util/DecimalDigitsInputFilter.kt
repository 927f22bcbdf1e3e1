package com.talsaria.money.customer.base.util

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Uses the same app locale as the formatters, so the separator typed matches the one they
        // print.
        val decimalSeparator = MoneyFormatUtils.getDecimalSeparator2(MoneyFormatUtils.getAppLocale())
        val decimalSeparatorIndex = dest.indexOfFirst { it == decimalSeparator }
        if (decimalSeparatorIndex >= 0) {
            // Only one separator is allowed.
            if (source == decimalSeparator.toString()) {
                return ""
            }
            if (dend > decimalSeparatorIndex) {
                // This count is the existing decimals less the replaced text plus the inserted text.
                // With decimalDigits 2, "12.3" plus one digit gives 2 and is accepted. "12.34" plus
                // one digit gives 3 and is rejected; replacing one of its digits gives 2.
                val decimalPart = dest.length - decimalSeparatorIndex - 1 - (dend - dstart) + (end - start)
                return if (decimalPart > decimalDigits) {
                    ""
                } else {
                    null
                }
            }
        }
        return null
    }
}
