/*
 * Turns a callback into a LiveData Observer: each emitted value goes to callback, and both when
 * branches are identical, so any kind acts the same.
 */
package com.talsaria.money.customer.announcement.feature.list

import androidx.lifecycle.Observer

class TaggedChangeObserverC(val kind: Int, val callback: (value: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                callback(value)
            }

            else -> {
                callback(value)
            }
        }
    }
}
