/*
 * Holds the service list and loading state for the remittance menu screen. getMmServices fetches
 * services on the view model scope, publishes the result to servicesLiveData, which the fragment
 * observes to fill its adapter, and then clears the loading flag. changedItemLiveData carries a
 * row position that the fragment redraws on its own.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.menulist

import app.analytics.AnalyticsDispatcher
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mminternationalremittance.data.network.response.MmServiceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import menudata.MenuListRemoteSource
import app.interbank.request.ServiceMenuRequest

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class MMIRMenuListViewModel @Inject constructor(
    val repository: MenuListRemoteSource,
    mixPanel: MixpanelTracker,
    val analyticsProvider: AnalyticsDispatcher
) : BaseViewModel() {

    val servicesLiveData = MutableLiveData<List<MmServiceResponse>>()
    val changedItemLiveData = MutableLiveData<Int>()
    var selectedCountry = ""

    fun getMmServices(request: ServiceMenuRequest) {
        viewModelScope.launch {
            // The assignment runs on the scope's main dispatcher, so the value is set directly.
            // Because hideLoading comes after it, observers receive the new list before loading
            // ends.
            servicesLiveData.value = repository.getMmServices(request)
            hideLoading()
        }
    }
}
