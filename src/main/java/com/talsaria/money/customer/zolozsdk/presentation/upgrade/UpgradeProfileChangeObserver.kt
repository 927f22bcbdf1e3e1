package com.talsaria.money.customer.zolozsdk.presentation.upgrade

import androidx.lifecycle.Observer
import functions.OneArgFunction

/**
 * Passes every observed value, null included, straight to handler.
 */
class UpgradeProfileChangeObserver(
    val handler: OneArgFunction
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        handler.invoke(t)
    }
}
