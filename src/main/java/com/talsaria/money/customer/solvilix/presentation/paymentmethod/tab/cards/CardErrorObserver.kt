/*
 * Forwards each LiveData value of any type, null included, to the callback given at construction.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import androidx.lifecycle.Observer

internal class CardErrorObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(arg: Any?) = callback.invoke(arg)
}
