package com.talsaria.money.customer.mmrateagents.presentation

import androidx.lifecycle.Observer
import app.rating.MMRateAgentsRateRequest

/**
 * Passes rating results to the UI updater. Null puts the screen back in the unrated state.
 */
class OrderObserver(private val callback: RatingUiUpdater) : Observer<MMRateAgentsRateRequest?> {
    override fun onChanged(value: MMRateAgentsRateRequest?) {
        callback(value)
    }
}
