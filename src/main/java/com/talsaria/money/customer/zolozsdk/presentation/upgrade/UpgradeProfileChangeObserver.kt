/*
 * Passes each LiveData value, null included, straight to the handler lambda.
 */
package com.talsaria.money.customer.zolozsdk.presentation.upgrade

import androidx.lifecycle.Observer

class UpgradeProfileChangeObserver(
    val handler: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        handler.invoke(t)
    }
}
