/*
 * Holds the state the detail fragment shares across a redeem: the voucher the user tapped and the
 * order result that leads to the confirm screen. The fragment sets voucherSelection before
 * starting a buy and clears it after navigating on orderResult. Dependencies are injected by Hilt.
 */
package com.talsaria.money.customer.melvelia.presentation.redeemdetail

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaGetOrderResponse
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vouchers2.GetVouchersUseCase
import vouchers2.VoucherHistoryUseCase

@HiltViewModel
class MelveLiaDetailViewModel @Inject constructor(
    val redeemRepository: GetVouchersUseCase,
    val orderDetailRepository: VoucherHistoryUseCase,
    val mixPanel: MixpanelTracker,
    val analyticsProvider: AnalyticsDispatcher


) : BaseViewModel() {

    /**
     * Observed by the fragment, which navigates to confirm only while voucherSelection is
     * non-null.
     */
    val orderResult = MutableLiveData<MelveLiaGetOrderResponse>()
    var message = ""
    val voucherSelection = MutableLiveData<VoucherListResponse>()
  /**
   * Read once at construction; null when no basic profile is stored.
   */
  val userId: Int? = PreferenceStore.getBasicProfile()?.id

}
