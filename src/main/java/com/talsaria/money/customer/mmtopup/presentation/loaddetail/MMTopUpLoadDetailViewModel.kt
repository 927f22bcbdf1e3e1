/*
 * Holds the load-detail screen state as LiveData and starts the order coroutines in
 * viewModelScope, so they are cancelled when the ViewModel is cleared. Its repository, trackers
 * and userId are public because CreateTopUpOrderCoroutine receives the ViewModel itself and reads
 * them.
 */
package com.talsaria.money.customer.mmtopup.presentation.loaddetail

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.mmtopup.data.network.response.MmServiceItemResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.mmservice2.CreateOrderResponse
import app.model.order2.CreateOrderRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.MmTopUpRepository

@HiltViewModel
class MMTopUpLoadDetailViewModel @Inject constructor(
    val repository: MmTopUpRepository,
    val analyticsProvider: AnalyticsDispatcher,
    val mixPanel: MixpanelTracker
) : BaseViewModel() {
    val plans = MutableLiveData<List<MmServiceItemResponse>>()
    val selectedAmount = MutableLiveData<Int>()
    val uiState = MutableLiveData<CreateOrderResponse>()
    val message = MutableLiveData<String>()
    /**
     * Read once when the ViewModel is built, and null when no basic profile is stored.
     */
    val userId: Int? = PreferenceStore.getBasicProfile()?.id

    val isLoading = MutableLiveData<Boolean>()
    val messageText = MutableLiveData<String>()
    /**
     * Set by CreateTopUpOrderCoroutine on a failed request and kept until the next failure.
     */
    var errorMessage: String = ""

    val messageResponseLiveData = MutableLiveData<Any?>()

    fun createOrder(body: CreateOrderRequest) {
        viewModelScope.launch { CreateTopUpOrderCoroutine(this@MMTopUpLoadDetailViewModel, body).create() }
    }

    fun confirmPayOrder(orderId: String) {
        viewModelScope.launch { fetchTopUpOrderDetail(orderId) }
    }

}
