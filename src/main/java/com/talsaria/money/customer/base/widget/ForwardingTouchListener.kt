/*
 * Wraps a Kotlin lambda as a View.OnTouchListener, returning the lambda's result as whether the
 * touch was consumed.
 */
package com.talsaria.money.customer.base.widget

import android.view.MotionEvent
import android.view.View

internal class ForwardingTouchListener(
    private val listener: (View, MotionEvent) -> Boolean
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return listener(v, event)
    }
}
