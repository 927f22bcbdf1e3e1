/*
 * Loads a transaction's leaderboard by fetching its transaction info and claimed parcels
 * concurrently and pushing each result into the view model, then sends one analytics error event
 * chosen by the pending tab. The loader keeps no state of its own and works only through the view
 * model's use cases, fields and analytics provider. Loading is shown before the requests and
 * hidden after them, even when they fail. Analytics run only if neither request threw.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import analytics.ActiveGiftsErrorEvent
import analytics.HistoryLogEvent
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.renvatra.data.response.ClaimedParcelsResponse
import com.talsaria.money.customer.renvatra.data.response.RenvaTraTransactionInfoResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import leaderboard.LeaderboardTab

class RenvatraLeaderboardLoader(
    private val viewModel: RenvatraSenderLeaderboardViewModel,
    private val transId: String
) {

    suspend fun load() {
        viewModel.showLoading()
        // These holders let the async lambdas keep the last response each flow emitted, so the
        // error check after the scope can read it; they stay null if a flow emits nothing.
        val transactionInfoResponse = Ref.ObjectRef<BaseResponseModel<RenvaTraTransactionInfoResponse>?>()
        val claimedParcelsResponse = Ref.ObjectRef<BaseResponseModel<ClaimedParcelsResponse>?>()

        // Both requests run at the same time, and the scope returns only after both flows
        // complete. If either throws, the other is cancelled and the exception leaves after
        // hideLoading.
        try {
        coroutineScope {
            awaitAll(
                async {
                    viewModel.myParcelUseCase.repository.getTransactionInfo(transId).collectLatest { response ->
                        transactionInfoResponse.element = response
                        val data = response.data
                        // Runs on every emission, so a response with null data sets the title to
                        // null.
                        viewModel.mutableTitle.value = data?.giftUrl
                    }
                },
                async {
                    viewModel.claimedParcelsUseCase.repository.getClaimedParcels(
                        transId,
                        viewModel.createPageRequest()
                    ).collectLatest { response ->
                        claimedParcelsResponse.element = response
                        viewModel.handleResponse(response)
                    }
                }
            )
        }
        } finally {
            viewModel.hideLoading()
        }

        // A status only counts as an error when it is not successful; the transaction info wins over the claimed parcels.
        val transError = transactionInfoResponse.element?.status?.takeIf { !it.isSuccessful }
        val logError = claimedParcelsResponse.element?.status?.takeIf { !it.isSuccessful }
        // Code and message fall back separately: if the transaction info failed with code E1 and
        // no message, and the claimed parcels failed with message m, the event gets E1 with m.
        val errorCode = transError?.code ?: logError?.code
        val errorMessage = transError?.message ?: logError?.message

        val currentTab = viewModel.pendingQuery ?: ""
        // Tab values other than the two below send no event.
        when (currentTab) {
            LeaderboardTab.INTRODUCTION.value -> viewModel.analyticsProvider.trackEvent(
                ActiveGiftsErrorEvent(
                    clickButton = "Active Gifts",
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                )
            )

            LeaderboardTab.HISTORY.value -> {
                // The stored status is used only once and then cleared, so later loads fall back
                // to lastQuery unless it is set again.
                val status = AppDataHolder.instance.renvaTraLogStatus ?: viewModel.lastQuery
                AppDataHolder.instance.renvaTraLogStatus = null
                viewModel.analyticsProvider.trackEvent(
                    HistoryLogEvent(
                        giftStatus = status,
                        errorCode = errorCode,
                        errorMessage = errorMessage,
                    )
                )
            }
        }
    }

}
