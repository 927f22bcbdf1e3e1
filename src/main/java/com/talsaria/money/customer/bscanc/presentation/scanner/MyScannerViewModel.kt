/*
 * Supplies the scanner screen's data by loading the balance, fetching the scanner configuration by
 * key, creating payment orders and tracking scan analytics. Results leave through shared flows
 * with no replay, so a value emitted while nothing collects the matching state is lost, and
 * collectors should be active before the loaders run. Balance and order failures go to the base
 * class's statusLiveData, while a failed config fetch is dropped silently. Each loader suspends
 * until its use case's flow finishes, and the two inner collectors handle each value.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import androidx.lifecycle.MutableLiveData
import analytics.PaymentEvent
import analytics.ScreenEvents
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetRewardsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.base.domain.usecases.UserUseCase
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.utility.models.ScannerConfigurations
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import payment2.CreateOrderPaymentCodeRequest
import payment2.VerifyPaymentCodeRequest
import response.CreateOrderPaymentCodeResponse
import response.VerifyPaymentCodeResponse

@HiltViewModel
class MyScannerViewModel @Inject constructor(
    private val getBalanceUseCase: GetDataBalanceUseCase,
    private val scannerConfigUseCase: GetTemplateFlowUseCase,
    private val paymentUseCase: GetRewardsUseCase,
    val qrValidationUseCase: UserUseCase,
    val analyticsProvider: AnalyticsDispatcher,
) : BaseViewModel() {

    /**
     * This is set to false on a failed order request, and nothing in this class sets it to true.
     */
    val loadingState = MutableLiveData<Boolean>()

    private val balanceEvents = MutableSharedFlow<DataBalance>()
    val balanceState = balanceEvents.asSharedFlow()

    private val configEvents = MutableSharedFlow<ScannerConfigurations>()
    val configState = configEvents.asSharedFlow()

    private val requestEvents = MutableSharedFlow<CreateOrderPaymentCodeResponse>()
    val requestState = requestEvents.asSharedFlow()

    /**
     * Unlike the other flows, this one is public and mutable, so code outside this class can emit
     * into it; nothing in this class writes to it.
     */
    val reloadEvents = MutableSharedFlow<VerifyPaymentCodeResponse>()
    val reloadState = reloadEvents.asSharedFlow()

    /**
     * A ClickText event for the product is always sent; when isNsl is false, a TransactionReversed
     * event with the product name and two null fields is also sent.
     */
    fun trackScanResult(productName: String, isNsl: Boolean) {
        analyticsProvider.trackEvent(ScreenEvents.ClickText(productName))
        if (!isNsl) {
            analyticsProvider.trackEvent(ScreenEvents.TransactionBase.TransactionReversed(null, null, productName))
        }
    }

    /**
     * This only calls the base class's showLoading.
     */
    fun resetState() = showLoading()

    /**
     * Hands this ViewModel and the request to ScannerRequestCoroutine and returns whatever its run
     * returns.
     */
    suspend fun scannerRequest(request: VerifyPaymentCodeRequest) = ScannerRequestCoroutine(this, request).run()

    suspend fun loadBalance() {
        val response = getBalanceUseCase.getDataBalances()
        val currentResource = Resource(response.status)
        // The helper updates statusLiveData from the response and reports whether to go on, and
        // only then is a balance emitted.
        val handled = AccountDetailResponseHelper.updateLiveDataAndCheckStatus(statusLiveData, currentResource, response)
        if (handled) {
            response.data?.let {
                // Only the first balance is emitted, and an empty or null list emits nothing.
                val balance = it.getOrNull(0) ?: return@let
                balanceEvents.emit(balance)
            }
        }
    }

    suspend fun loadConfig(key: String) {
        scannerConfigUseCase.fetchTemplate(key).collect(ConfigResultCollector())
    }

    /**
     * The flow from fetchData is cast to the typed response so RequestResultCollector can receive
     * it, and this call suspends until that flow completes.
     */
    suspend fun observeRequest(request: CreateOrderPaymentCodeRequest) {
        (paymentUseCase.repository.fetchData(request) as Flow<BaseResponseModel<CreateOrderPaymentCodeResponse>>).collect(RequestResultCollector())
    }

    private inner class RequestResultCollector : FlowCollector<BaseResponseModel<CreateOrderPaymentCodeResponse>> {
        override suspend fun emit(value: BaseResponseModel<CreateOrderPaymentCodeResponse>) {
            // Loading is hidden for every value, whether it succeeded or not.
            hideLoading()
            if (value.status.isSuccessful) {
                // A success with null data emits nothing and still returns.
                value.data?.let { requestEvents.emit(it) }
                return
            }
            // On failure the loading flag is also posted as false, and the status is pushed to
            // statusLiveData for the screen.
            loadingState.postValue(false)
            statusLiveData.setValue(Resource(value.status))
        }
    }

    private inner class ConfigResultCollector : FlowCollector<BaseResponseModel<Any>> {
        override suspend fun emit(value: BaseResponseModel<Any>) {
            if (value.status.isSuccessful) {
                val data = value.data
                if (data != null) {
                    var config: ScannerConfigurations? = null
                    // The payload may be raw JSON or an already parsed object
                    try {
                        // A String payload is parsed as it is, while any other object is first
                        // serialised to JSON by Gson and then parsed into ScannerConfigurations.
                        val json = if (data is String) data else Gson().toJson(data)
                        val gson = GsonBuilder().create()
                        config = gson.fromJson(json, ScannerConfigurations::class.java)
                    } catch (error: Throwable) {
                        error.message
                    }
                    // A parse error leaves config null, so nothing is emitted; a failed status or
                    // null data also emits nothing.
                    if (config != null) configEvents.emit(config)
                    return
                }
            }
        }
    }

}
