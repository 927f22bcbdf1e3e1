/*
 * Handles touches on a biometric row. On release it reports the switch's current state to the
 * adapter's listener, along with a callback that can turn the switch back on.
 */
package com.talsaria.money.customer.account.ui.menu

import android.view.MotionEvent
import android.view.View
import com.talsaria.money.customer.account.ui.model.AccountMenuItem

class BiometricItemTouchListener(
    private val menuItem: AccountMenuItem,
    private val holder: AccountMenuAdapter.BiometricViewHolder,
    private val adapter: AccountMenuAdapter
) : View.OnTouchListener {
    
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Rows with children return false, leaving the touch unconsumed; other rows consume every
        // touch event.
        if (menuItem.children.isNullOrEmpty()) {
            if (event?.action == MotionEvent.ACTION_UP) {
                val binding = holder.binding
                val isChecked = binding.biometricSwitch.isChecked
                adapter.listener.onBiometricToggled(BiometricCheckLambda(holder), isChecked)
                // A checked switch is set off at once, and only the BiometricCheckLambda callback
                // turns it back on.
                if (isChecked) {
                    binding.biometricSwitch.isChecked = false
                }
            }
            return true
        }
        return false
    }
}
