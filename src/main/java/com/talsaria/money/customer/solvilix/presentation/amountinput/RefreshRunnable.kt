package com.talsaria.money.customer.solvilix.presentation.amountinput

/**
 * Each run refreshes the fragment's adapterCompat on the calling thread.
 */
class RefreshRunnable(private val fragment: AmountInputFragment) : Runnable {
    override fun run() {
        fragment.adapterCompat.refresh()
    }
}
