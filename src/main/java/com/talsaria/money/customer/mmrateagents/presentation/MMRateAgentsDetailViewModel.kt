/*
 * Holds the injected repository and trackers plus the LiveData that the rating screen observes.
 * The submit and fetch coroutines write their results here: ratingResult gets the returned
 * request, and errorMessage gets the failure text.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmrateagents.data.network.response.MMRateAgentsDetailOrderResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import order.OrderDetailsResponse
import app.rating.MMRateAgentsRateRequest
import repository.RateAgentsRepository

@HiltViewModel
class MMRateAgentsDetailViewModel @Inject constructor(
    val rateAgentsRepository: RateAgentsRepository,
    val mixPanel: MixpanelTracker,
    val analyticsProvider : AnalyticsDispatcher
) : BaseViewModel() {

    val ratingState = MutableLiveData<OrderDetailsResponse>()
    val orderDetails = MutableLiveData<List<MMRateAgentsDetailOrderResponse>>()
    val ratingResult = MutableLiveData<MMRateAgentsRateRequest>()
    /**
     * Set from the response on a failed submit or fetch; a later success in those paths leaves it
     * as it was.
     */
    var errorMessage = ""

    /**
     * Read once when the view model is built, so a missing profile leaves it null for the model's
     * lifetime.
     */
    val userId = PreferenceStore.getBasicProfile()?.id
}
