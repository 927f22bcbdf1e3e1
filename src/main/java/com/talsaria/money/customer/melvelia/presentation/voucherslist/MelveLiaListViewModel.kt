/*
 * Holds the voucher screen's state as LiveData for the fragment to observe and starts the voucher
 * load on the view model's coroutine scope. The fragment rebuilds its grid from vouchersLiveData
 * and writes its points header from pointsLiveData.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherslist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.melvelia.model.VoucherItem
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import vouchers2.CancelVoucherUseCase
import vouchers2.RedeemVoucherUseCase

@HiltViewModel
class MelveLiaListViewModel @Inject constructor(
    val voucherListUseCase: RedeemVoucherUseCase,
    val pointsUseCase: CancelVoucherUseCase,
    val mixPanelTracker: MixpanelTracker,
    val analyticsProvider: AnalyticsDispatcher
): BaseViewModel() {

    /**
     * Read once when the view model is constructed, so it keeps the profile id from that moment.
     */
    val userId: Int? = PreferenceStore.getBasicProfile()?.id
    val vouchersLiveData: MutableLiveData<List<VoucherListResponse>> = MutableLiveData()
    var vouchers = arrayListOf<VoucherListResponse>()

    var searchQuery = ""
    var errorMsg = ""

    val pointsLiveData: MutableLiveData<List<VoucherItem>> = MutableLiveData()

    /**
     * The load runs in viewModelScope, so it is cancelled when the view model is cleared, and
     * every call starts a separate load.
     */
    fun getAllVoucherRequest() {
        viewModelScope.launch {
            loadVouchers()
        }
    }
}
