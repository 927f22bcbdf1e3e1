/*
 * Passes every value the observed LiveData emits, untyped and possibly null, to the callback.
 */
package com.talsaria.money.customer.splash.presentation.selectCountry

import androidx.lifecycle.Observer

class CountriesObserver(
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
