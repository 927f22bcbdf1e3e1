/*
 * Adapts a lambda into a LiveData Observer for execute-order responses, passing every emitted
 * value to the callback unchanged.
 */
package com.talsaria.money.customer.mmtopup.presentation.confirm

import androidx.lifecycle.Observer
import com.talsaria.money.customer.mmtopup.data.network.response.ExecuteOrderResponse

class ExecuteOrderObserver(
    private val callback: (value: ExecuteOrderResponse) -> Unit
) : Observer<ExecuteOrderResponse> {
    override fun onChanged(value: ExecuteOrderResponse) {
        callback(value)
    }
}
