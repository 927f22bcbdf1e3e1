/*
 * Forwards each LiveData change, null included, unchanged to the wrapped LiveDataSourceCallback.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import androidx.lifecycle.Observer

class GiftChangedObserver(
    private val callback: LiveDataSourceCallback
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        callback(it)
    }
}
