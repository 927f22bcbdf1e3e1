package com.talsaria.money.customer.auth.presentation.registration.confirmpin

import androidx.lifecycle.Observer

/**
 * Adapts a nullable-taking callback to Observer<T>; selector picks no different behaviour.
 */
internal class ObserverDelegate<T>(
    private val selector: Int,
    private val target: (T?) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        // Both selectors forward the value unchanged to the target
        when (selector) {
            0 -> target(value)
            else -> target(value)
        }
    }
}
