/*
 * Wraps a lambda as a LiveData Observer that forwards each emitted visibility flag.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking

import androidx.lifecycle.Observer

class LoadingObserver(private val function : (Boolean) -> Unit) : Observer<Boolean> {
    override fun onChanged(visible: Boolean) {
        function(visible)
    }
}
