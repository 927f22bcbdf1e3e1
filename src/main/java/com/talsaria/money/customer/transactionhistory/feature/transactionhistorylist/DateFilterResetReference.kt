/*
 * Clears both the saved and the current start and end dates on the view model. Only then does it
 * call resetAndLoad, so the reload sees blank dates.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

internal class DateFilterResetReference(private val fragment: TransactionListFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.also { viewModel ->
            viewModel.savedStartDate = ""
            viewModel.savedEndDate = ""
            viewModel.startDate = ""
            viewModel.endDate = ""
        }
        fragment.resetAndLoad()
    }
}
