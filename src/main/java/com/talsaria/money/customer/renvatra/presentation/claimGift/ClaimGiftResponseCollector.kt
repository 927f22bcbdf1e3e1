/*
 * Handles each claim response. It logs an analytics event that carries the code and message only
 * on failure, then stores the response on the view model. On success it forwards the data to
 * claimFlow. On failure it publishes the status and resets claimAttempts.
 */
package com.talsaria.money.customer.renvatra.presentation.claimGift

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.renvatra.data.response.ConfirmGiftClaimedResponse
import analytics.ScreenEvents.GiftBase.GiftReceiverClaimed
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class ClaimGiftResponseCollector(private val viewModel: ClaimGiftViewModel):
    FlowCollector<BaseResponseModel<ConfirmGiftClaimedResponse>> {
    override suspend fun emit(value: BaseResponseModel<ConfirmGiftClaimedResponse>) {
        viewModel.analyticsProvider.trackEvent(GiftReceiverClaimed(
            value.status.takeIf{!it.isSuccessful}?.code,
            value.status.takeIf{!it.isSuccessful}?.message))
        // Stored before branching so ClaimGiftResultRunnable can read it later.
        viewModel.claimResponse = value

        if (value.status.isSuccessful) {
            // A successful response with null data emits nothing. With no collectors, the value is
            // dropped.
            value.data?.let { viewModel.claimFlow.emit(it)}
        } else {
            viewModel.statusLiveData.value = Resource(value.status)
            viewModel.claimAttempts = 0
            viewModel.sendEvent(
                null,
                value.status.code.takeIf { !value.status.isSuccessful },
                value.status.message.takeIf { !value.status.isSuccessful })
        }
    }
}
