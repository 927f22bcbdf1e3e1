/*
 * Adapts a lambda into a LiveData Observer that forwards every nullable value unchanged.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui

import androidx.lifecycle.Observer

class EventObserver(private val onChange: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(data: Any?) = onChange(data)
}
