package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import androidx.lifecycle.Observer
import com.talsaria.money.customer.solvilix.data.network.response.Card

/**
 * Passes each selected card, including null, straight to the callback.
 */
internal class SelectedCardObserver(
    private val callback: (Card?) -> Unit
) : Observer<Card?> {

    override fun onChanged(arg: Card?) = callback.invoke(arg)
}
