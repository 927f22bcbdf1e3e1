package com.talsaria.money.android.obvator.presentation

import androidx.lifecycle.Observer

/**
 * Passes each LiveData value to the callback; the CHILD_INDEX branch and every other index call it
 * the same way.
 */
class SwitchingObserver<T>(
    private val switchIndex: Int,
    private val callback: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) {
        when (switchIndex) {
            ObvaTorFragment.CHILD_INDEX -> callback(value)
            else -> callback(value)
        }
    }
}
