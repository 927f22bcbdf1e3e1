/*
 * Holds the date filter dialog's navigation arguments, a back-date count and optional start and
 * end date strings, and rebuilds them from a Bundle.
 */
package com.talsaria.money.customer.transactionhistory.feature.filter.date

import android.os.Bundle
import androidx.navigation.NavArgs

data class DateFilterBottomSheetDialogArgs(
    val backDate: Int = 0,
    val startDate: String? = null,
    val endDate: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("deprecation")
        fun fromBundle(bundle: Bundle): DateFilterBottomSheetDialogArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = DateFilterBottomSheetDialogArgs::class.java.classLoader
            // Absent keys fall back to the constructor defaults: 0 for backDate, null for both
            // dates.
            val back =
                if (bundle.containsKey("backDate")) bundle.getInt("backDate") else 0
            return DateFilterBottomSheetDialogArgs(
                back,
                if (bundle.containsKey("startDate")) bundle.getString(
                    "startDate"
                ) else null,
                if (bundle.containsKey("endDate")) bundle.getString(
                    "endDate"
                ) else null
            )
        }
    }
}
