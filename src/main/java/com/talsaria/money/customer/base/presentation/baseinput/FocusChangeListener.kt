/*
 * Focus listener that sets the watcher's hasFocus to true on gaining focus. Losing focus leaves
 * the flag unchanged.
 */
package com.talsaria.money.customer.base.presentation.baseinput

import android.view.View

class FocusChangeListener(private val listener: InputTextWatcher) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            listener.hasFocus = hasFocus
        }
    }
}
