/*
 * Wraps a lambda as a LiveData Observer and forwards each emitted list of payment items unchanged.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking

import androidx.lifecycle.Observer
import paymentitem.PaymentItem

class ListObserver(private val function : (List<PaymentItem>) -> Unit) : Observer<List<PaymentItem>> {
    override fun onChanged(value: List<PaymentItem>) {
        function(value)
    }
}
