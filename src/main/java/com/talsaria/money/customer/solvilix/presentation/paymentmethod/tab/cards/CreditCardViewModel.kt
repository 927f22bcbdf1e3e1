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
import repository.CardRepository

/**
 * The two public names of each pair refer to the same instance.
 */
@HiltViewModel
internal class CreditCardViewModel @Inject constructor(
    val repository: CardRepository
) : BaseViewModel() {
    val cardsLiveData by lazy { MutableLiveData<List<PaymentItem>>() }
    val cards: MutableLiveData<List<PaymentItem>> = cardsLiveData
    /**
     * Has no replay or buffer, so a result emitted while nothing collects tokenFlow is lost.
     */
    val tokenResults by lazy { MutableSharedFlow<Result<Token>>() }
    /**
     * Read-only view, so observers cannot emit into tokenResults.
     */
    val tokenFlow: SharedFlow<Result<Token>> = tokenResults.asSharedFlow()
    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher
}
