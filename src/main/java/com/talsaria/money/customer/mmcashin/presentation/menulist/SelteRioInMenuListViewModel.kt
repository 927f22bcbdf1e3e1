/*
 * Hilt view model behind the menu list screen. It holds the LiveData and shared flow that the
 * screen observes, along with the instruction and branch URLs, and it starts loading work as
 * coroutines. Each public load method launches a block object in viewModelScope and hands it this
 * view model, so the work is cancelled when the view model is cleared.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import account.Account
import app.servicemenu.ServiceMenuRequest
import app.wallet.repository.WalletRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.analytics.AnalyticsDispatcher
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.AesCipherHelper
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceGroupItemResponse
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceGroupResponse
import com.talsaria.money.customer.mmcashin.data.network.response.MmServiceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import resource.Resource

@HiltViewModel
@SuppressLint("StaticFieldLeak")
class SelteRioInMenuListViewModel @Inject constructor(
    val repository: WalletRepository,
    val decryptionUtil: AesCipherHelper,
    val mixPanel: MixpanelTracker,
    val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {

    // Id of the logged-in customer, "0" when no account detail is loaded
    val customerId = (AppDataHolder.getInstance().accountDetail?.id ?: 0).toString()

    val indexLiveData = MutableLiveData<Int?>()
    /**
     * The flow is created by SharedFlowFactory on first access rather than at construction.
     */
    val servicesFlow: MutableSharedFlow<Account> by lazy(SharedFlowFactory)
    val serviceGroupItems = MutableLiveData<List<MmServiceGroupItemResponse>>()
    val serviceItems = MutableLiveData<List<MmServiceResponse?>>()
    val serviceGroups = MutableLiveData<List<MmServiceGroupResponse?>>()
    /**
     * These are plain mutable fields, not LiveData, so readers see whatever value was last
     * assigned.
     */
    var instructionUrl: String = ""
    var branchesUrl: String = ""

    fun loadServiceGroupMenuListData(request: ServiceMenuRequest) {
        // The request is passed along with this view model; the block is constructed and invoked
        // inside the coroutine.
        viewModelScope.launch { MenuListRequestBlock(this@SelteRioInMenuListViewModel, request)() }
    }

    fun getMMServices() {
        viewModelScope.launch { MenuListLoadBlock(this@SelteRioInMenuListViewModel)() }
    }
}
