/*
 * Passes each emitted list of payment items, which may be null, straight to the callback supplied
 * at construction.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import androidx.lifecycle.Observer
import paymentitem.PaymentItem

internal class CardListObserver(
    private val callback: (List<PaymentItem>?) -> Unit
) : Observer<List<PaymentItem>?> {

    override fun onChanged(arg: List<PaymentItem>?) = callback.invoke(arg)
}
