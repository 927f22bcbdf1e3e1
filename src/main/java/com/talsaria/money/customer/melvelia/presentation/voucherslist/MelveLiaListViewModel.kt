package com.talsaria.money.customer.melvelia.presentation.voucherslist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import voucher.VoucherItem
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
    private val voucherRepository: RedeemVoucherUseCase,
    private val configRepository: CancelVoucherUseCase,
    private val mixPanel: MixpanelTracker,
    private val analyticsProvider: AnalyticsDispatcher
): BaseViewModel() {

    /**
     * Read once when the ViewModel is created, and kept while it lives.
     */
    private val userId: Int? = PreferenceStore.getBasicProfile()?.id
    val vouchersLiveData: MutableLiveData<List<VoucherListResponse>> = MutableLiveData()
    var vouchers = arrayListOf<VoucherListResponse>()

    var searchQuery = ""

    val pointsLiveData: MutableLiveData<List<VoucherItem>> = MutableLiveData()

    /**
     * Each call starts a new request, and the latest result to arrive replaces the list. The
     * request is cancelled when the ViewModel is cleared.
     */
    fun getAllVoucherRequest() {
        viewModelScope.launch {
            // postValue can be called from any thread, and only the newest pending value reaches
            // observers.
            vouchersLiveData.postValue(voucherRepository.getAllVouchers())
        }
    }
}
