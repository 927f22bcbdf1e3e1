/*
 * Forwards each LiveData change, null included, unchanged to the wrapped DismissHandler.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import androidx.lifecycle.Observer

class ListChangedObserver(
    private val callback: DismissHandler
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        callback(it)
    }
}
