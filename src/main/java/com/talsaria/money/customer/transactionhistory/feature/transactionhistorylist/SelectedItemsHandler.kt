/*
 * Applies the labels returned by the checklist bottom sheet. It stores the label list as JSON
 * before changing it. Each view model label is then marked selected only when a returned entry has
 * the same label and value. Finally it reloads the list.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import com.talsaria.money.android.core.bottomsheet.common.draggable.SearchValueLabel
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.toJson

internal class SelectedItemsHandler(private val fragment: TransactionListFragment) : (List<SearchValueLabel>) -> Unit {
    override fun invoke(labels: List<SearchValueLabel>) {
        fragment.viewModel.also { viewModel ->
            viewModel.searchLabelsJson = viewModel.searchLabels.toJson()

            viewModel.searchLabels.forEach { item ->
                item.isSelect = !labels.find { it.label == item.label && it.value == item.value }.isNullOrEmpty()
            }
            fragment.resetAndLoad()
        }
    }
}
