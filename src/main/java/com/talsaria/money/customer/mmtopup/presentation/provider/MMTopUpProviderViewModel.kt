/*
 * Holds the top-up provider screen's state as LiveData that the fragment observes: groups for the
 * grid, items and responses for the click handler, titles for the toolbar and a cell index to
 * redraw. fetchProviders runs FetchProvidersSuspendLambda with this view model and the request in
 * viewModelScope.
 */
package com.talsaria.money.customer.mmtopup.presentation.provider

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.common.AnalyticsTracker
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceItemResponse
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.mmservice2.MmServiceGroupItem
import app.mmservice2.MmServiceGroupResponse
import app.model.order2.ServiceMenuRequest
import androidx.lifecycle.viewModelScope
import repository.MmTopUpRepository

@HiltViewModel
class MMTopUpProviderViewModel @Inject constructor(
    val repository: MmTopUpRepository,
    val analyticsProvider: AnalyticsDispatcher,
    val mixPanel: AnalyticsTracker
) : BaseViewModel() {

    val serviceGroups = MutableLiveData<List<MmServiceGroupItem>>()
    val serviceItems = MutableLiveData<List<MmServiceItemResponse>>()
    val serviceResponses = MutableLiveData<List<MmServiceResponse>>()
    val groupTitles = MutableLiveData<List<MmServiceGroupResponse>>()
    /**
     * Holds a grid position to redraw; null means nothing to redraw.
     */
    val itemChanged = MutableLiveData<Int>()
    /**
     * Read once at construction and null when no basic profile is stored.
     */
    val userId = PreferenceStore.getBasicProfile()?.id
    var errorMessage = ""

    suspend fun fetchProviders(request: ServiceMenuRequest) =
        FetchProvidersSuspendLambda(this, request)(viewModelScope)

    fun clearSelection() {
        itemChanged.value = null
    }
}
