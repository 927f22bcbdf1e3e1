/*
 * Adapts a lambda to a lifecycle Observer, passing each changed value to the callback as it is.
 */
package com.talsaria.money.customer.managecards.presentation.list

import androidx.lifecycle.Observer

class LambdaObserver(val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }


}
