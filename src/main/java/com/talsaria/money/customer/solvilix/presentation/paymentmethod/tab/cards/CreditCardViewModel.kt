/*
 * Holds the card screen's state: payment items as LiveData, a shared flow of tokenization results
 * and an analytics dispatcher set by field injection.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import app.analytics.AnalyticsDispatcher
import androidx.lifecycle.MutableLiveData
import co.solvilix.android.models.Token
import com.talsaria.money.customer.base.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import paymentitem.PaymentItem
import com.talsaria.money.customer.solvilix.data.network.SolvilixRemoteSource

@HiltViewModel
class CreditCardViewModel @Inject constructor(
    val repository: SolvilixRemoteSource
) : BaseViewModel() {
    val cardsLiveData by lazy { MutableLiveData<List<PaymentItem>>() }
    /**
     * This is the same object as cardsLiveData, and reading it during construction creates the
     * lazy value at once.
     */
    val cards: MutableLiveData<List<PaymentItem>> = cardsLiveData
    /**
     * A MutableSharedFlow with no replay or buffer: values emitted while nobody collects are
     * dropped, and emit suspends until the current collectors take the value.
     */
    val tokenFlowLazy = lazy { MutableSharedFlow<Result<Token>>() }
    /**
     * Read-only view, so observers cannot emit into tokenFlowLazy.
     */
    val tokenFlow: SharedFlow<Result<Token>> = tokenFlowLazy.value.asSharedFlow()
    /**
     * Hilt sets this after the constructor runs, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher
}
