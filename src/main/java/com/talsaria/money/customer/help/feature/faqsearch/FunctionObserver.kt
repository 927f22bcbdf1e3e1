/*
 * Adapts a Kotlin lambda into a LiveData Observer by forwarding each changed value.
 */
package com.talsaria.money.customer.help.feature.faqsearch

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    private val listener: (T) -> Unit
) : Observer<T> {
    override fun onChanged(t: T) {
        listener.invoke(t)
    }
}
