package com.talsaria.money.customer.mmcashin.presentation.menulist

import account.Account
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resource.Resource

/**
 * Holds the menu state for the cash-in screen. Lists and URLs are filled from outside this class.
 */
@HiltViewModel
@SuppressLint("StaticFieldLeak")
class SelteRioInMenuListViewModel @Inject constructor(
    val repository: Account,
    val decryptionUtil: AesCipherHelper,
    val mixPanel: MixpanelTracker,
    val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {

    // Id of the logged-in customer, "0" when no account detail is loaded
    val customerId = (AppDataHolder.getInstance().accountDetail?.id ?: 0).toString()

    val indexLiveData = MutableLiveData<Int?>()
    /**
     * Created on first access and starts at null, so collectors get null before any result
     * arrives.
     */
    val servicesFlow: StateFlow<Resource?> by lazy { MutableStateFlow<Resource?>(null) }
    val serviceGroupItems = MutableLiveData<List<MmServiceGroupItemResponse>>()
    /**
     * Elements may be null, so readers must skip null entries.
     */
    val serviceItems = MutableLiveData<List<MmServiceResponse?>>()
    val serviceGroups = MutableLiveData<List<MmServiceGroupResponse?>>()
    var instructionUrl: String = ""
    var branchesUrl: String = ""
}
