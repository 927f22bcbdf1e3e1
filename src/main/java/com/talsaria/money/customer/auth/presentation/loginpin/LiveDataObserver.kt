/*
 * Adapts a plain callback into a LiveData Observer so a lambda can be passed to observe; source is
 * a public tag kept alongside it.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import androidx.lifecycle.Observer

class LiveDataObserver(
    val source: Int,
    private val onObserve: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Every source forwards the value unchanged
        when (source) {
            0 -> onObserve(t)
            else -> onObserve(t)
        }
    }
}
