/*
 * Builds one gift-list state from two gift queries run in parallel. The first query is for active
 * or processing gifts, the second for finished gifts. The first response of each is taken, then
 * the view model's flags are set from both. The state is emitted on the event flow before loading
 * is hidden.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import app.data.claim.GiftFilterRequest
import gift.history.TransactionResponse
import resource.Resource

class LoadGiftsJob(private val viewModel: TrueGiftIntroductionViewModel) {
    // Fetches the active gifts and the gift history in parallel, then publishes the combined state.
    suspend fun run() {
        // coroutineScope waits for both requests. If either throws, the other is cancelled and the
        // exception leaves run, so nothing is emitted and loading stays visible.
        val (giftActiveResponse, giftHistoryResponse) = coroutineScope {
            val activeDeferred = async {
                viewModel.useCase.repository.fetchGifts(
                    GiftFilterRequest(
                        status = listOf("ACTIVE", "PROCESSING", "PROCESSING_FAIL"),
                        isMine = true,
                        page = viewModel.currentPage + 1,
                        limit = viewModel.pageSize
                    )
                ).first()
            }
            // The history request asks for at most one finished gift, from page 1.
            val historyDeferred = async {
                viewModel.useCase.repository.fetchGifts(
                    GiftFilterRequest(
                        status = listOf("STOPPED", "EXPIRED", "COMPLETED"),
                        isMine = true,
                        page = 1,
                        limit = 1
                    )
                ).first()
            }
            Pair(activeDeferred.await(), historyDeferred.await())
        }
        val header = viewModel.processResponse(giftActiveResponse)
        var transactions: List<TransactionResponse>? = null

        // A null status, or isSuccessful equal to false, counts as failure; a null isSuccessful
        // counts as success. On failure, transactions stays null.
        if (giftHistoryResponse.status != null && giftHistoryResponse.status!!.isSuccessful != false) {
            transactions = giftHistoryResponse.data?.transactionResponses
        } else {
            viewModel.statusLiveData.value = Resource(giftHistoryResponse.status)
        }

        val giftListState = TrueGiftIntroductionViewModel.GiftListState(transactions, header)
        // Empty lists count the same as null ones. For example, a null header with empty
        // transactions gives true, while a single active or finished gift gives false.
        viewModel.isTrueGift = transactions?.isEmpty() != false && header?.isEmpty() != false
        // This is true when no active gifts came back.
        viewModel.isLoadingMore = header?.isEmpty() != false
        viewModel.mutableEvents.emit(giftListState)
        viewModel.hideLoading()
    }
}
