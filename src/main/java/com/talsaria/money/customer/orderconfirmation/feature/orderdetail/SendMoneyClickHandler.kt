/*
 * Click listener that tracks a wrapper event and then loads service status in the view model's
 * scope. Send-money orders check the two configured send-money and P2P service ids. Other orders
 * check their own product service id.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

import analytics.PaymentEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.config.ConfigPreferences
import kotlinx.coroutines.launch

internal class SendMoneyClickHandler(private val fragment: OrderDetailFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // The event is tracked on every click, before any branch.
        fragment.analyticsProvider.track(PaymentEvent.Wrapper(fragment.trackingName))
        if (fragment.orderDetailResponse?.transactionInformation?.categoryName == "Send money") {
            val viewmodel = fragment.viewModel
            // viewModelScope cancels the load if the view model is cleared.
            viewmodel.viewModelScope.launch {
                viewmodel.loadServiceStatus(
                    listOf(
                        ConfigPreferences.customerConfiguration.sendMoneyToNonTrueServiceId,
                        ConfigPreferences.customerConfiguration.p2pServiceId
                    )
                )
            }
        } else {
            val id = fragment.orderDetailResponse?.productService?.id
            // Without a product service id nothing is loaded, although the event has already been
            // tracked.
            if (id != null) {
                val viewmodel = fragment.viewModel
                viewmodel.viewModelScope.launch {
                    viewmodel.loadServiceStatus(listOf(id.toInt()))
                }
            }
        }
    }
}
