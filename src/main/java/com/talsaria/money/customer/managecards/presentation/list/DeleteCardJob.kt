/*
 * Runs the repository flow for one card asset and reacts to each response it emits. execute shows
 * loading while the flow runs and passes every emitted response to DeleteResponseCollector. For
 * each response the collector records an analytics event with the stored user id. Through the view
 * model's handleResponse, it then removes the matching card from the Edit state and emits an empty
 * list event. Both classes read and write the view model's mutableState.
 */
package com.talsaria.money.customer.managecards.presentation.list

import analytics.PaymentEvent
import cards.CreditCard
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DeleteCardJob(
    private val viewModel: MyCreditDebitCardsViewModel,
    private val assetId: String,
    private val position: Int,
) {
    /**
     * Loading is shown when collection starts and hidden on completion, whether the flow ends
     * normally or with an exception.
     */
    suspend fun execute() {
        viewModel.manageCardsUseCase.mngCardsRepository.fetchCardFlow(assetId)
            .onStart { viewModel.showLoading() }
            .onCompletion { viewModel.hideLoading() }
            .collect(DeleteResponseCollector(viewModel, assetId))

    }

    class DeleteResponseCollector(
        private val viewModel: MyCreditDebitCardsViewModel,
        private val assetId: String,
    ) : FlowCollector<BaseResponseModel<Any>> {
        override suspend fun emit(value: BaseResponseModel<Any>) {
            // Read again on every emission; if KEY_USER_ID is absent, the default 0 gives a
            // customer id of "0".
            val customerId = (AppSharePreferences.instance as AppSharePreferences).getInt("KEY_USER_ID", 0).toString()
            if (value.status.isSuccessful) {
                viewModel.analytics.trackEvent(
                    PaymentEvent.AuthResult.AuthSuccess(
                        userId = customerId
                    )
                )
            } else {
                // A failed status is logged with its code and message so the error reaches
                // analytics as well.
                viewModel.analytics.trackEvent(
                    PaymentEvent.AuthResult.AuthFailure(
                        userId = customerId,
                        errorCode = value.status.code,
                        errorMessage = value.status.message
                    )
                )
            }
            // The analytics event above is recorded for every status, while the removal and the
            // empty event live in the block handed to handleResponse.
            viewModel.handleResponse(value) {
                // Drop the deleted card from the edit list; fall back to Idle when none remain.
                val next = viewModel.mutableState.value
                // Only an Edit state is changed, and one with null cards is left as is; in every
                // case the empty event below is still emitted.
                if (next is CardListState.Edit) {
                    next.cards?.run {
                        val mutableList: MutableList<CreditCard> =
                            this.toMutableList().apply { removeAll { it.id?.toString() == assetId } }
                        // For example, Edit with the single card 42 becomes Idle, while Edit with
                        // cards 42 and 7 becomes Edit with only 7.
                        if (mutableList.isEmpty()) {
                            viewModel.mutableState.value = CardListState.Idle
                        } else {
                            viewModel.mutableState.value = CardListState.Edit(mutableList)
                        }
                    }
                }
                viewModel.mutableEvents.emit(ListState.Empty.EMPTY)
            }
        }
    }
}
