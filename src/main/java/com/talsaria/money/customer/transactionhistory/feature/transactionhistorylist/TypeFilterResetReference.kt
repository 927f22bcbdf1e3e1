/*
 * Clears the selected type labels on the view model, then reloads the list with resetAndLoad.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

internal class TypeFilterResetReference(private val fragment: TransactionListFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.also { viewModel ->
            viewModel.clearSelectedLabels()
        }
        fragment.resetAndLoad()
    }
}
