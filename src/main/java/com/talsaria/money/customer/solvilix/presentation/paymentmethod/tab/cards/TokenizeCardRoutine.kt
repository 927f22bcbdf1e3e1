package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import analytics.ScreenEvents
import co.solvilix.android.models.CardParam
import co.solvilix.android.models.Token
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Handles the tokenization of a new credit card via [CreditCardViewModel].
 * [cardParam] holds the card details to tokenize.
 */
class TokenizeCardRoutine(
    private val viewModel: CreditCardViewModel,
    private val cardParam: CardParam,
) {
    /**
     * Executes the tokenization flow:
     * 1. Show the loading state.
     * 2. Tokenize the card param using the repository.
     * 3. On success, emit the Token as a successful result.
     * 4. On error, track it and emit the failure.
     * 5. Regardless of outcome, hide the loading indicator.
     */
    suspend fun run() = (viewModel.repository.createToken(cardParam) as Flow<Token>) // 2
        .onStart { viewModel.showLoading() } // 1
        .catch { e -> // 4
            viewModel.hideLoading() // 5
            // Loading is hidden before tracking, so an exception thrown by the tracker still
            // leaves the indicator cleared. e.message may be null.
            viewModel.analyticsProvider.trackEvent(
                ScreenEvents.AcquirerBase.NewCreditCard(errorMessage = e.message),
            ) // tracking Analytics
            // catch only sees errors from createToken and onStart. An exception raised while
            // emitting the success in collect is not turned into a failure result.
            viewModel.tokenFlowLazy.value.emit(Result.failure(e)) // 4
        }
        .onCompletion { viewModel.hideLoading() } // 5
        .collect { token -> viewModel.tokenFlowLazy.value.emit(Result.success(token)) } // 3
}
