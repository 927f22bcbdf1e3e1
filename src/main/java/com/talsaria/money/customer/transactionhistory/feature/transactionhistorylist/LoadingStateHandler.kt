/*
 * Passes each loading flag straight to the fragment's toggleLoadingDialog, matching the handler
 * type LoadingObserver expects.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

internal class LoadingStateHandler(private val fragment: TransactionListFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.toggleLoadingDialog(isLoading)
    }
}
