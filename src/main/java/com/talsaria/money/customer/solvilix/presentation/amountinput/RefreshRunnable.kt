package com.talsaria.money.customer.solvilix.presentation.amountinput

/**
 * Each run flags the fragment's amount item to take focus, on the calling thread.
 */
class RefreshRunnable(private val fragment: AmountInputFragment) : Runnable {
    override fun run() {
        fragment.adapter.focusAmountItem()
    }
}
