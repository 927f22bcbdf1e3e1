package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

internal class DialogClosedHandler(private val fragment: TransactionListFragment) : () -> Unit {
    override fun invoke() {
        /**
         * When the bottom sheet is closed with no selected items, the filter chips are rebuilt.
         */
        val viewModel = fragment.viewModel
        // Null flags count as unselected. If any label is selected, the chips are left as they
        // are.
        if (viewModel.searchLabels.filter { it.isSelect == true }.isEmpty()) {
            fragment.mAdapter.updateDateChip(TransactionListViewModel.createDateChip(viewModel))
        }
    }
}
