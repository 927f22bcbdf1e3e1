/*
 * Callback that refreshes the given fragment's camera state when invoked.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

class FragmentCallbackZero(private val fragment: MyScannerFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshCameraState()
    }
}
