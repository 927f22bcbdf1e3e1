/*
 * Forwards every LiveData value, null included, to the supplied function unchanged.
 */
package com.talsaria.money.customer.zolozsdk.presentation.staticpage

import androidx.lifecycle.Observer

class StaticPageChangeObserver(
    val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
