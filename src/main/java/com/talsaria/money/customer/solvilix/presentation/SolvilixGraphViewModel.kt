/*
 * Drives a payment screen: it starts payments, watches one order and publishes the outcome through
 * LiveData and shared flows. observeOrder collects the charge flow and toggles
 * transactionLoadingLiveData around it. For each emitted item it reloads the order detail and
 * picks one channel. A failed lookup goes to statusLiveData, a FAIL transaction goes to
 * eventChannel, and anything else goes to resultFlow as an (orderId, detail) pair.
 */
package com.talsaria.money.customer.solvilix.presentation

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.card.model.Bank
import app.card.model.Card
import app.card.model.SearchCardResponse
import co.solvilix.android.models.Source
import com.talsaria.money.customer.solvilix.data.network.SolvilixRemoteSource
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.data.CustomerDataRepository2
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.OrderDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import repository.OmiseRepository
import solvilix.SolvilixAssets
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import resource.Resource
import app.shared.model.TransactionStatus

@HiltViewModel
class SolvilixGraphViewModel @Inject constructor(
    val paymentUseCase: OmiseRepository,
    val cardUseCase: OmiseRepository,
    val orderRepository: OmiseRepository,
    val analyticsUseCase: SolvilixRemoteSource,
) : BaseViewModel() {

    /**
     * This field is injected after construction, so reading it inside the constructor or an init
     * block would throw.
     */
    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher

    var itemDetails: List<ItemInputDetail>? = null
    var selectedPaymentId: String? = null
    var selectedCardId: String? = null
    var selectedOrderStatus: String? = null

    /**
     * Reading .value on the next line creates the LiveData as soon as the ViewModel is built, so
     * the lazy wrapper does not delay anything.
     */
    internal val pendingLazy = lazy { MutableLiveData<SearchCardResponse?>() }
    internal val pendingLiveData: LiveData<SearchCardResponse?> = pendingLazy.value

    /**
     * This starts as null until the first order result arrives. Because it is a StateFlow, a later
     * collector gets the latest pair, and emitting a pair equal to the current one is skipped.
     */
    private val resultFlow by lazy {
        MutableStateFlow<kotlin.Pair<String, OrderDetailResponse?>?>(null)
    }
    internal val resultStateFlow = resultFlow.asSharedFlow()
    /**
     * It has no replay or buffer, so an event emitted while nobody is collecting is dropped rather
     * than queued.
     */
    internal val eventChannel = MutableSharedFlow<BaseResponseModel<*>>()
    internal val eventFlow = eventChannel.asSharedFlow()

    internal val checkoutEvents by lazy { MutableSharedFlow<CheckoutEvent?>() }
    internal val paymentStateFlow = checkoutEvents.asSharedFlow()

    internal val loadingLazy = lazy { MutableSharedFlow<Result<Source>>() }
    internal val loadingState = loadingLazy.value.asSharedFlow()

    /**
     * The initial false lets observers render a non-loading state before observeOrder ever runs.
     */
    internal val transactionLoadingLiveData = MutableLiveData<Boolean>(false)

    fun launchPayment(
        bank: Bank? = null,
        card: Card? = null,
        assets: SolvilixAssets,
        items: List<ItemInputDetail>? = null,
    ) {
        // Launched in viewModelScope, so the payment coroutine is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            submitPayment(assets, items, bank, card)
        }
    }

    fun observeOrder(orderId: String) {
        viewModelScope.launch {
            (orderRepository.retrieveCharge(orderId)
                .onStart {
                    transactionLoadingLiveData.value = true
                }
                .catch {
                    transactionLoadingLiveData.value = false
                }
                .onCompletion {
                    transactionLoadingLiveData.value = false
                }).collect { item ->
                    handleOrderResponse(orderId, item)
                }
        }
    }

    private suspend fun handleOrderResponse(id: String, item: BaseResponseModel<Any>) {
        // The order detail is fetched again by id for every emitted item, and that result decides
        // which channel gets notified.
        val orderDetail = CustomerDataRepository2.getOrderDetail(id, null)
        if (!orderDetail.status.isSuccessful) {
            statusLiveData.value = Resource(orderDetail.status)
            return
        }
        val transactionStatus = TransactionStatus.fromOrderDetail(orderDetail.data)
        // A FAIL transaction is sent only to eventChannel and never reaches resultFlow, so result
        // observers see nothing for that failure.
        if (transactionStatus == TransactionStatus.FAIL) {
            eventChannel.emit(orderDetail)
            return
        }

        resultFlow.emit(id to orderDetail.data)
    }

}
