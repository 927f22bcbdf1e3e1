package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import androidx.lifecycle.Observer
import app.card.model.Card2

/**
 * Passes each selected card, including null, straight to the callback.
 */
internal class SelectedCardObserver(
    private val callback: (Card2?) -> Unit
) : Observer<Card2?> {

    override fun onChanged(arg: Card2?) = callback.invoke(arg)
}
