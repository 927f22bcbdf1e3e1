/*
 * Hands each emitted selected card, or null when none, directly to the callback supplied at
 * construction.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import androidx.lifecycle.Observer
import app.card.model.Card

internal class SelectedCardObserver(
    private val callback: (Card?) -> Unit
) : Observer<Card?> {

    override fun onChanged(arg: Card?) = callback.invoke(arg)
}
