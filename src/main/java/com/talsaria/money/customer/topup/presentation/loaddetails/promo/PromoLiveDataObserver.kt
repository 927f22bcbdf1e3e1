/*
 * Observer that forwards every LiveData value, null included, to the function it wraps.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails.promo

import androidx.lifecycle.Observer

class PromoLiveDataObserver(
    val function: (Any?) -> Unit
): Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }
}
