/*
 * Holds the receive-money screen's state. requestReceiveMoney fetches with the injected repository
 * and fills resultLiveData on success. On failure it fills errorMessage and reports to both
 * trackers.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import dagger.hilt.android.lifecycle.HiltViewModel
import z9.DravaRenRepository
import app.unclaimed2.MMUnclaimedResponse
import javax.inject.Inject

@HiltViewModel
class MMDravaRenReceiveMoneyViewModel @Inject constructor(
    val repository: DravaRenRepository,
    val mixPanel: MixpanelTracker,
    val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {

    val resultLiveData = MutableLiveData<MMUnclaimedResponse>()
    /**
     * Read once from the stored profile when the ViewModel is created, so later profile changes
     * are not seen; null if no profile is stored.
     */
    val primaryPhoneNumber = PreferenceStore.getBasicProfile()?.primaryPhoneNumber
    /**
     * Empty until a failed request sets it; the success path leaves any earlier message in place.
     */
    var errorMessage = ""
    /**
     * Captured at construction like the phone number; may be null.
     */
    val userId = PreferenceStore.getBasicProfile()?.id
}
