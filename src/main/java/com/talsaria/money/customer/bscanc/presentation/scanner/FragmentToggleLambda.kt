/*
 * Callback that switches the given fragment's scanning on when invoked.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

class FragmentToggleLambda(private val fragment: MyScannerFragment) : () -> Unit {
    override fun invoke() {
        fragment.setScanning(true)
    }
}
