/*
 * Holds the state of the cash-out menu. loadServiceMenu fetches the service menu and splits a
 * successful result into three LiveData lists for groups, services and group items, while a failed
 * status goes to statusLiveData. The instruction fragment reads accountId and analyticsProvider to
 * track its generate-code event. events offers a TransferTarget stream that starts at NoTarget.
 */
package com.talsaria.money.customer.mmcashout.presentation.menulist

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsDispatcher
import app.selterio.JalvaZoUseCase
import app.transfer.target.TransferTarget
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.AesCipherHelper
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceGroupItemResponse
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceGroupResponse
import com.talsaria.money.customer.mmcashout.data.network.response.MmServiceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import app.interbank.request.ServiceMenuRequest
import kotlinx.coroutines.launch
import resource.Resource
import kotlinx.coroutines.flow.MutableStateFlow

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class SelteRioOutMenuListViewModel @Inject constructor(
    val serviceMenuUseCase: JalvaZoUseCase,
    val cryptoHelper: AesCipherHelper,
    val analyticsProvider: AnalyticsDispatcher,
    val mixPanel: MixpanelTracker,
    ) : BaseViewModel() {
    init {
        PreferenceStore.getBasicProfile()?.id
    }

    /**
     * Computed once when the view model is built: an account id of 42 becomes "42", and a missing
     * account detail gives "0".
     */
    val accountId = (AppDataHolder.getInstance().accountDetail?.id ?: 0).toString()

    val serviceGroupItems = MutableLiveData<List<MmServiceGroupItemResponse>>()

    val services = MutableLiveData<List<MmServiceResponse>>()

    val serviceGroups = MutableLiveData<List<MmServiceGroupResponse>>()

    val selectedPosition = MutableLiveData<Int>()

    var selectedTab: String = ""

    /**
     * The stream is created on first access and starts at TransferTarget.NoTarget, so collectors see
     * NoTarget until a real target is sent.
     */
    val events: MutableStateFlow<TransferTarget> by lazy {
        MutableStateFlow<TransferTarget>(TransferTarget.NoTarget)
    }

    /**
     * The loading indicator is shown before the fetch suspends and is hidden once the response
     * arrives, before the response is examined.
     */
    fun loadServiceMenu(request: ServiceMenuRequest) {
        viewModelScope.launch {
            showLoading()
            val response = serviceMenuUseCase.otpRepository.fetchServiceMenu(request)
            hideLoading()
            // On success, any list missing from the response becomes an empty list, so observers
            // get an empty list rather than null. On failure, the three lists keep their earlier
            // values and only the status is published.
            if (response.status.isSuccessful) {
                serviceGroups.value = response.data?.mmServiceGroupList.orEmpty()
                services.value = response.data?.mmServiceList.orEmpty()
                serviceGroupItems.value = response.data?.mmServiceGroupItemList.orEmpty()
            } else {
                statusLiveData.value = Resource(response.status)
            }
        }
    }
}
