/*
 * Runs one unclaimed-list fetch for the receive screen with the loading indicator around it. The
 * boolean from updateLiveDataAndCheckStatus picks the branch: publish the data, or record and
 * report the error.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels

import com.talsaria.money.customer.account.ui.detail.AccountDetailResponseHelper.updateLiveDataAndCheckStatus
import analytics.ScreenEvents
import resource.Resource
import w9.UnclaimedListRequest
import analytics.AnalyticsKey

/**
 * Loads the unclaimed remittances for the user's phone number; on failure publishes the
 * status and reports the error to analytics and Mixpanel.
 */
suspend fun MMDravaRenReceiveMoneyViewModel.requestReceiveMoney() {

    showLoading()
    // The phone number goes in the second argument and the first is null; the send request swaps
    // them, and that is the only difference.
    val requestModel = UnclaimedListRequest(null, primaryPhoneNumber)

    val apiResult = repository.getUnclaimedList(requestModel)
    // Hidden before branching, so loading ends on both success and failure.
    hideLoading()

    if (updateLiveDataAndCheckStatus(statusLiveData, Resource(apiResult.status), apiResult)) {

        // Assumes a passing status always carries data; null data here would throw.
        resultLiveData.value = apiResult.data!!

    } else {

        statusLiveData.value = Resource(apiResult.status)
        errorMessage = apiResult.getResponseErrMessage()

        val flowEvent =
            ScreenEvents.ReceiveBase.ReceiveMoney(
                userId = (userId ?: 0).toString(),
                errorCode = apiResult.status.code,
                errorMessage = errorMessage
            )
        analyticsProvider.trackEvent(event = flowEvent)

        val params = hashMapOf(
            AnalyticsKey.MM_UNCLAIMED_USER_ID.key to userId,
            AnalyticsKey.MM_UNCLAIMED_ERROR_MESSAGE.key to errorMessage
        )
        // Mixpanel receives the raw userId, which may be null, under the same event name as the
        // send flow.
        mixPanel.trackEvent("Unclaimed Remittance - begin - error", params as HashMap<String, Any>)
    }

}
