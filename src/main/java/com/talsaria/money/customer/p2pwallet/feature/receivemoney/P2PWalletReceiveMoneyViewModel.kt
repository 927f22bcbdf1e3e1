/*
 * Backs the receive-money screen. It collects the repository's receive-money status stream, keeps
 * the latest QR data and sends each item to the screen as a one-off event. It also loads the
 * balance so the priority currency gets set. Both jobs run in viewModelScope and stop when the
 * view model is cleared.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import analytics.PaymentEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetPaymentSummaryUseCase
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.p2pwallet.feature.receivemoney.setAmount.SetAmountState
import dagger.hilt.android.lifecycle.HiltViewModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resolvers.QrCodeData
import repository.P2PRepository
import app.analytics.AnalyticsDispatcher
import javax.inject.Inject

@HiltViewModel
class P2PWalletReceiveMoneyViewModel @Inject constructor(
    private val analyticsProvider: AnalyticsDispatcher,
    customerProfileUseCase: GetCustomerProfileUseCase2,
    private val p2pRepository: P2PRepository,
    private val paymentSummaryUseCase: GetPaymentSummaryUseCase
) : TemplateConfigViewModel() {
    /**
     * Has no replay, so an event emitted while nothing is collecting is dropped, not delivered
     * later.
     */
    private val _events: MutableSharedFlow<ReceiveMoneyEvent> = MutableSharedFlow()
    val events: SharedFlow<ReceiveMoneyEvent> = _events.asSharedFlow()
    private val _setAmountState: MutableStateFlow<SetAmountState> =
        MutableStateFlow(SetAmountState.Init(null))
    val setAmountState: StateFlow<SetAmountState> = _setAmountState.asStateFlow()
    var firstLoad = true
    var qrData: QrCodeData? = null
    val amountLiveData = MutableLiveData("")

    fun fetchBalance() {
        viewModelScope.launch { loadBalance() }
    }

    /**
     * Each call launches another collector; collections started by earlier calls are not cancelled
     * here, for example after a retry.
     */
    fun startCollectingStatus(statusRetryWith: String? = null) {
        viewModelScope.launch {
            getSocketStatus(statusRetryWith)
        }
    }

    /**
     * The optional label goes straight to the repository. qrData is set before the event is
     * emitted, so a handler that reads qrData sees the same item.
     */
    private suspend fun getSocketStatus(statusRetryWith: String?) {
        p2pRepository.getReceiveMoneyStatus(statusRetryWith)
            .collect {
                qrData = it
                _events.emit(ReceiveMoneyEvent.GenerateQRWithP2PLink(it))
            }
    }

    // Stores the currency of the first balance entry as the user's priority currency
    private suspend fun loadBalance() =
        (paymentSummaryUseCase.paymentRepository.getBalanceFlow(0) as Flow<BaseResponseModel<*>>?)?.collect(BalanceCollector)

    /**
     * Sends the action as the first field of the payment event and leaves the other two fields
     * null.
     */
    fun sendAnalytics(action: String) {
        analyticsProvider.trackEvent(
            PaymentEvent.Triple(action, null, null)
        )
    }

}
