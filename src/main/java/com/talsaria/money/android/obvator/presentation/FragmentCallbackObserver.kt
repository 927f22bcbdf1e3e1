/*
 * LiveData observer that hands each emitted value, null included, unchanged to its handler.
 */
package com.talsaria.money.android.obvator.presentation

import androidx.lifecycle.Observer

class FragmentCallbackObserver(private val handler: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        ObvaTorMainFragment.DEFAULT_VALUE
        handler(value)
    }
}
