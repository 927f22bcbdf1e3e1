/*
 * Formats a display amount with an optional prefix via CurrencyFormatter, but only when
 * enableFormat is true.
 */
package com.talsaria.money.customer.base.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

object AmountDisplayFormatter {

    fun formatWithPrefix(
        displayAmount: String,
        prefix: String?,
        enableFormat: Boolean
    ): String {
        if (!enableFormat) return displayAmount
        return try {
            " ${CurrencyFormatter.formatAmount(displayAmount, prefix.orEmpty())}".trim()
        } catch (e: NumberFormatException) {
            // On a NumberFormatException the error goes to Crashlytics and the unformatted amount
            // is returned.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.stackTraceToString()
            displayAmount
        }
    }
}
