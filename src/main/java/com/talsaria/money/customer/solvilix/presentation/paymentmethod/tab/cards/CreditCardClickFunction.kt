/*
 * Serves as the card list's click callback. A null card stands for the add-card entry and
 * navigates through navigateIfActionExists to the add-card destination. A real card marks the
 * order as a saved card, logs an analytics event and launches payment on the graph view model.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.solvilix.R
import app.card.model.Card
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import analytics.PaymentEvent
import solvilix.SolvilixAssets

internal class CreditCardClickFunction(
    private val receiver: CreditCardFragment
) : (Card?) -> Unit {

    override fun invoke(cardData: Card?): Unit = with(receiver) {
        if (cardData == null) {
            val directions = ActionOnlyNavDirections(R.id.solvilix_action_navigate_to_add_card_fragment)
            receiver.findNavController().navigateIfActionExists(directions, null)
        } else {
            // The adapter may be null, in which case no click block is set before payment starts.
            adapter?.clickBlocked = true
            receiver.graphViewModel.selectedOrderStatus = "saved card"
            viewModel.analyticsProvider.trackEvent(
                PaymentEvent.Metadata(
                    page = "choose a method - Credit/Debit card",
                    paymentMethod = "saved card"
                )
            )
            // The asset key comes from the chosen card, and the items are the graph view model's
            // current itemDetails.
            graphViewModel.launchPayment(
                card = cardData,
                assets = SolvilixAssets(assetKey = cardData.assetKey),
                items = graphViewModel.itemDetails
            )
        }
    }
}
