/*
 * Opens the date filter bottom sheet when invoked. It passes a back-date limit and the view
 * model's current start and end dates as navigation arguments.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import androidx.navigation.fragment.findNavController
import app.config.ConfigPreferences
import com.talsaria.money.customer.utility.ext.navigateIfActionExists

internal class DateFilterClickReference(private val fragment: TransactionListFragment) : () -> Unit {
    override fun invoke() {
        // The back date is zero when the enable flag is null or false, and also when the
        // configured value is null.
        val backDate = if (ConfigPreferences.customerConfiguration.searchOrderBackDateEnable == true) {
            ConfigPreferences.customerConfiguration.searchOrderBackDate ?: 0
        } else {
            0
        }

        fragment.findNavController().navigateIfActionExists(
            TransactionhistoryListToDateFilterBottomsheet(
                backDate,
                fragment.viewModel.startDate,
                fragment.viewModel.endDate,
            ),
            null,
        )
    }
}
