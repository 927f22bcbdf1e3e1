/*
 * Loads transaction info for one transId into the view model, then sends analytics chosen by the
 * view model's transactionId, the outcome and fromDeepLink. Each emission is stored before any
 * event fires. The screen reads the result from transactionInfoBacking and statusLiveData. fetch
 * must run inside a coroutine.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import analytics.ActiveGiftsErrorEvent
import analytics.HistoryLogEvent
import analytics.ScreenEvents
import com.talsaria.money.customer.constant.model.AppDataHolder
import resource.Resource
import leaderboard.LeaderboardTab
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Fetches the transaction info for [transId] and routes the result according to
 * the active [LeaderboardTab]:
 *   - [LeaderboardTab.INTRODUCTION] → emits [ActiveGiftsErrorEvent] analytics
 *   - [LeaderboardTab.HISTORY]      → emits [HistoryLogEvent] analytics
 * Also fires [ScreenEvents.GiftBase.GiftExistingUserLandingScreen] when fromDeepLink is set.
 */
internal class TransactionInfoFetcher(
    private val viewModel: RenvatraLeaderboardNoClaimViewModel,
    private val transId: String,
) {
    suspend fun fetch() {
        // catch swallows thrown errors, so those leave the stored data and status untouched and
        // send no events. Loading is hidden on completion either way.
        viewModel.transactionInfoUseCase.repository.getTransactionInfo(transId)
            .onStart { viewModel.showLoading() }
            .catch { viewModel.hideLoading() }
            .onCompletion { viewModel.hideLoading() }
            .collectLatest { model ->
                if (model.status.isSuccessful) {
                    viewModel.transactionInfoBacking.value = model.data
                } else {
                    viewModel.statusLiveData.value = Resource(model.status)
                    // Clearing here keeps an earlier successful result from staying visible next
                    // to the error status.
                    viewModel.transactionInfoBacking.value = null
                }

                // The branch key is viewModel.transactionId, with null turned into an empty
                // string. A value matching neither tab sends no tab event; for example, a value
                // equal to LeaderboardTab.HISTORY.value fires only HistoryLogEvent here.
                when (viewModel.transactionId.orEmpty()) {
                    // ActiveGiftsErrorEvent is sent on success too, with null error fields.
                    LeaderboardTab.INTRODUCTION.value ->
                        viewModel.analyticsProvider.trackEvent(ActiveGiftsErrorEvent(
                            clickButton = "Active Gifts",
                            errorCode = if (model.status.isSuccessful) null else model.status.code,
                            errorMessage = if (model.status.isSuccessful) null else model.status.message,
                        ))
                    LeaderboardTab.HISTORY.value -> {
                        // A status stored in AppDataHolder takes precedence over the fetched one.
                        // It is cleared at once, so it is used once and a later fetch falls back
                        // to model.data?.status.
                        val logStatus = AppDataHolder.getInstance().renvaTraLogStatus
                            ?: model.data?.status
                        AppDataHolder.getInstance().renvaTraLogStatus = null
                        viewModel.analyticsProvider.trackEvent(HistoryLogEvent(
                            logStatus,
                            if (model.status.isSuccessful) null else model.status.code,
                            if (model.status.isSuccessful) null else model.status.message,
                        ))
                    }
                }

                if (viewModel.fromDeepLink) {
                    viewModel.analyticsProvider.trackEvent(ScreenEvents.GiftBase.GiftExistingUserLandingScreen(
                        clickButton = "Active Gifts",
                        errorCode = if (model.status.isSuccessful) null else model.status.code,
                        errorMessage = if (model.status.isSuccessful) null else model.status.message,
                    ))
                }
            }
    }
}
