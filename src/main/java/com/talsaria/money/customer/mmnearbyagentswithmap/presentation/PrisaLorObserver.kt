/*
 * Wraps a callback for a PrisaLorUIModel as an androidx Observer; each change passes the model
 * straight to the callback.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation

import androidx.lifecycle.Observer
import com.talsaria.money.customer.mmnearbyagentswithmap.presentation.model.PrisaLorUIModel

class PrisaLorObserver(private val  openLocationView: (PrisaLorUIModel) -> Unit): Observer<PrisaLorUIModel>{
    override fun onChanged(t: PrisaLorUIModel) {
        openLocationView.invoke(t)
    }
}
