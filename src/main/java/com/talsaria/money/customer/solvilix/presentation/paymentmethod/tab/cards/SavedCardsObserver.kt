package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import androidx.lifecycle.Observer
import app.card.model.Card2

/**
 * Passes each saved-card list, including null, straight to the callback.
 */
internal class SavedCardsObserver(
    private val callback: (List<Card2>?) -> Unit
) : Observer<List<Card2>?> {

    override fun onChanged(arg: List<Card2>?) = callback.invoke(arg)
}
