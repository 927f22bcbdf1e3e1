/*
 * Backs the voucher confirmation screen with analytics and a create-order result stream. Only
 * start does work: it sends a voucher-start screen event through the analytics dispatcher, tagged
 * with the stored profile id as text, or null when no basic profile is stored. The fragment
 * observes createOrderResult and navigates to the success screen on each value.
 */
package com.talsaria.money.customer.melvelia.presentation.confirm

import androidx.lifecycle.MutableLiveData
import analytics.ScreenEvents
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaCreateOrderResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vouchers2.GetVoucherDetailUseCase

@HiltViewModel
class MelveLiaConfirmViewModel @Inject constructor(
    val repository: GetVoucherDetailUseCase,
    val mixPanel: MixpanelTracker,
    val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {

    /**
     * Each value posted here triggers one navigation to the success screen in the fragment's
     * observer.
     */
    val createOrderResult = MutableLiveData<MelveLiaCreateOrderResponse>()
    /**
     * Read once, when the view model is created, so a profile saved later is not picked up.
     */
    val userId = PreferenceStore.getBasicProfile()?.id

    var voucherId: String? = null
    var orderId: String? = null
    var phoneNumber: String? = null
    var reference: String? = null
    var transactionId: String? = null
    var errorMessage = ""
    var merchantName: String? = null
    var point: String? = null
    var voucherName: String? = null
    var validUntil: String? = null

    fun start() {
        // The id is converted to text before it goes to the event, and stays null when no profile
        // exists.
        analyticsProvider.trackEvent(ScreenEvents.VoucherBase.VoucherStart(userId?.toString()))
    }
}
