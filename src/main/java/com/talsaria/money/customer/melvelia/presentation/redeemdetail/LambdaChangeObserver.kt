/*
 * Adapts a ClaimedHandler to a LiveData Observer, passing each changed value, null included,
 * straight to it.
 */
package com.talsaria.money.customer.melvelia.presentation.redeemdetail

import androidx.lifecycle.Observer

class LambdaChangeObserver(callback: ClaimedHandler) : Observer<Any?> {
    val callback: (Any?) -> Unit = callback

    public override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
