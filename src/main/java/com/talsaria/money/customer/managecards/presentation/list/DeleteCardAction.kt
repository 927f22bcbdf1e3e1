/*
 * A no-argument callback that, when invoked, launches DeleteCardJob in the fragment's view model
 * scope with the card's asset id and list position.
 */
package com.talsaria.money.customer.managecards.presentation.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteCardAction(
    private val fragment: MyCreditDebitCardsFragment,
    private val position: Int,
    private val assetId: String
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.apply {
            viewModelScope.launch {
                DeleteCardJob(this@apply, assetId, position).execute()
            }
        }
    }
}
