/*
 * LiveData observer that hands each nullable DataWrapper of UiState straight to the callback
 * without inspecting it.
 */
package com.talsaria.money.customer.billpayment.presentation.provider

import androidx.lifecycle.Observer

internal class ProviderStateObserver(
    val callback: (DataWrapper<UiState>?) -> Unit,
) : Observer<DataWrapper<UiState>?> {
    override fun onChanged(t: DataWrapper<UiState>?) {
        callback(t)
    }
}
