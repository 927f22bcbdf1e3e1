/*
 * Loads the cards for the view model's card types and turns each response into list state. execute
 * builds a search request and shows loading while the repository flow runs. It passes each
 * response to LoadCardsResponseCollector, which writes Loaded, Idle or Failure into the view
 * model's mutableState. Each emission replaces whatever state the previous one set.
 */
package com.talsaria.money.customer.managecards.presentation.list

import cards.CreditCard
import app.payment.search.SearchPaymentRequest
import app.search.SearchCardResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoadCardsJob(
    private val viewModel: MyCreditDebitCardsViewModel,
) {
    suspend fun execute() {
        // cardTypes is copied into a new list and sent as the request's providers.
        val request = SearchPaymentRequest(providers = viewModel.cardTypes.toList())
        viewModel.cardRepository.mngCardRepository.fetchCardsFlow(
            request
        )
            .onStart { viewModel.showLoading() }
            .onCompletion { viewModel.hideLoading() }
            .collect(LoadCardsResponseCollector(viewModel))
    }

    class LoadCardsResponseCollector(
        private val viewModel: MyCreditDebitCardsViewModel,
    ) : FlowCollector<BaseResponseModel<SearchCardResponse>> {
        override suspend fun emit(value: BaseResponseModel<SearchCardResponse>) {
            val next = if (value.status.isSuccessful) {
                // Null data, a null card list and an empty list all end in Idle. Otherwise every
                // returned card maps to an unselected CreditCard, so three returned cards give
                // Loaded with three cards.
                value.data?.cards
                    .takeIf { !it.isNullOrEmpty() }?.map { paymentResponse ->
                        CreditCard(
                            id = paymentResponse.id,
                            assetKey = paymentResponse.assetKey,
                            assetReferences = paymentResponse.assetReferences,
                            isSelected = false
                        )
                    }?.run {
                        CardListState.Loaded(
                            cards = this
                        )
                    } ?: CardListState.Idle
            } else {
                // A failed status carries the response status, and the response data is not read.
                CardListState.Failure(
                    status = value.status
                )
            }
            // Assigned directly, so a later emission overwrites this state, including a Failure.
            viewModel.mutableState.value = next
        }
    }
}
