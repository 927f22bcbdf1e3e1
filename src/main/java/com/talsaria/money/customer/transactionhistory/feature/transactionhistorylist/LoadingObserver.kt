/*
 * Wraps a plain Boolean callback as a LiveData Observer and forwards each loading-state change to
 * it unchanged.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist

import androidx.lifecycle.Observer

internal class LoadingObserver(private val handler: (Boolean) -> Unit) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        handler(isLoading)
    }
}
