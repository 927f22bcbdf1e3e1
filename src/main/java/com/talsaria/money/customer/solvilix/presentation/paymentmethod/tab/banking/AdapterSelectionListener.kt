/*
 * Handles a tap on a bank by flagging the adapter, storing the chosen bank and order status,
 * sending an analytics event, and then starting CreateSourceFlow in the graph view model's scope.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking

import analytics.PaymentEvent
import androidx.lifecycle.viewModelScope
import app.card.model.Bank
import com.talsaria.money.customer.solvilix.presentation.CreateSourceFlow
import kotlinx.coroutines.launch

class AdapterSelectionListener(
    private val view: OnlineBankingFragment
) : (Bank) -> Unit {

    override fun invoke(dto: Bank) {

        // Skipped when the fragment has no adapter.
        view.adapter?.clickBlocked=true
        view.graphViewModel.selectedOrderStatus = "online banking"
        view.viewModel.analyticsProvider.trackEvent(
            PaymentEvent.Metadata(
                "choose a method - Online banking",
                "online banking",
                bankName = dto.name ?: ""
            )
        )
        view.selectedBank = dto


        view.graphViewModel.apply {
            viewModelScope.launch {
                // A null card id or bank code is passed as an empty string.
                CreateSourceFlow(this@apply, selectedCardId ?: "", dto.code ?: "", dto).run()
            }
        }
    }
}
