/*
 * Resets the PIN field of an OrderPinFragment whenever the listened view is touched.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin

import android.view.MotionEvent
import android.view.View
import com.talsaria.money.customer.orderconfirmation.databinding.OrderconfirmationFragmentPinBinding

// Clears the PIN input on touch without consuming the event.
class ClearPinTextOnTouchListener(private val fragment: OrderPinFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Throws NullPointerException if the fragment's binding is null at touch time.
        with(fragment) { (binding!! as OrderconfirmationFragmentPinBinding).pinEntry.setText("") }
        return false
    }
}
