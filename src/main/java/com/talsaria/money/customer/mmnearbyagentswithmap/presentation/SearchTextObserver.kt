/*
 * Wraps a String callback as an Observer, passing each emitted text unchanged.
 */
package com.talsaria.money.customer.mmnearbyagentswithmap.presentation

import androidx.lifecycle.Observer

class SearchTextObserver(private val  filterList: (String) -> Unit): Observer<String>{
    override fun onChanged(t: String) {
        filterList.invoke(t)
    }
}
