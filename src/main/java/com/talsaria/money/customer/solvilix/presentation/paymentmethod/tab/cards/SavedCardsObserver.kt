/*
 * Hands each emitted list of saved cards, which may be null, directly to the callback supplied at
 * construction.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import androidx.lifecycle.Observer
import app.card.model.Card

internal class SavedCardsObserver(
    private val callback: (List<Card>?) -> Unit
) : Observer<List<Card>?> {

    override fun onChanged(arg: List<Card>?) = callback.invoke(arg)
}
