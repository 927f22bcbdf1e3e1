/*
 * Holds the state of the unclaimed remittance detail screen and hands loading to
 * LoadUnclaimedDetail, which writes back into these fields. Hilt injects the repository and both
 * trackers.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittancedetail

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedDetailOrderResponse
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMUnclaimedDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z9.DravaRenRepository
import w9.UnclaimedDetailRequest

@HiltViewModel
class MMDravaRenDetailViewModel
@Inject
constructor(
    val repository: DravaRenRepository,
    val mixPanel: MixpanelTracker,
    val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {
    // Set only by LoadUnclaimedDetail on a successful response; orderList receives that response's
    // orders.
    val detailResponse = MutableLiveData<MMUnclaimedDetailResponse>()
    val orderList = MutableLiveData<List<MMUnclaimedDetailOrderResponse>>()

    //Info - for analytics
    val userId = PreferenceStore.getBasicProfile()?.id
    // Empty until a failed load stores the response's error text; a later success leaves it
    // unchanged.
    var errorMessage:String =""

    // Each call builds a new LoadUnclaimedDetail bound to this view model.
    suspend fun loadUnclaimedDetail(request: UnclaimedDetailRequest) =
        LoadUnclaimedDetail(this, request).invoke()
}
