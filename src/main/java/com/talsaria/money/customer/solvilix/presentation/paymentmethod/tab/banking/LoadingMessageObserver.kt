/*
 * Wraps a lambda as a LiveData Observer that forwards each emitted message string.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking

import androidx.lifecycle.Observer

class LoadingMessageObserver(private val function : (String) -> Unit) : Observer<String> {
    override fun onChanged(message: String) {
        function(message)
    }
}
