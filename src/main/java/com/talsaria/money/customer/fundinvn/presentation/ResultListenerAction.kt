/*
 * Acts as a fragment result listener that closes the flow on any result, ignoring the request key
 * and bundle.
 */
package com.talsaria.money.customer.fundinvn.presentation

import android.os.Bundle

class ResultListenerAction(private val fragment: FundInVNDeeplinkHandlerFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.closeFlow()
    }
}
