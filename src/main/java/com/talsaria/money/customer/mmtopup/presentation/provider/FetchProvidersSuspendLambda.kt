/*
 * Loads the service menu for the provider screen inside a coroutine, showing loading around the
 * request. A successful response fills four LiveData values on the view model. A failed one
 * publishes its status, stores the error message and reports it to two analytics trackers.
 */
package com.talsaria.money.customer.mmtopup.presentation.provider

import analytics.ScreenEvents

import kotlinx.coroutines.CoroutineScope

import app.model.order2.ServiceMenuRequest

import resource.Resource

import analytics.AnalyticsKey

class FetchProvidersSuspendLambda(
    private val viewModel: MMTopUpProviderViewModel,
    private val serviceRequest: ServiceMenuRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response = viewModel.repository.service.getServiceMenu(serviceRequest)
        viewModel.hideLoading()
        if (response.status.isSuccessful) {
            val data = response.data
            // A successful response without data leaves all four values unchanged.
            if (data != null) {
                viewModel.groupTitles.value = data.mmServiceGroupResponse
                viewModel.serviceItems.value = data.mmServiceItemResponse
                viewModel.serviceResponses.value = data.mmServiceResponse
                viewModel.serviceGroups.value = data.mmServiceGroupItem
            }
        } else {
            viewModel.statusLiveData.value = Resource(response.status)
            // This must be set before tracking, because both events below read
            // viewModel.errorMessage.
            viewModel.errorMessage = response.getResponseErrMessage()
            viewModel.analyticsProvider.trackEvent(
                ScreenEvents.AmountBase.SelectOperator(
                    (viewModel.userId ?: 0).toString(),
                    errorMessage = viewModel.errorMessage,
                    errorCode = response.status.code
                )
            )
            val userIdKey = AnalyticsKey.MM_TOP_UP_USER_ID.key
            val errorMessageKey = AnalyticsKey.MM_TOP_UP_ERROR_MESSAGE.key
            val map = hashMapOf(
                userIdKey to viewModel.userId,
                errorMessageKey to viewModel.errorMessage
            )
            viewModel.mixPanel.track(
                "Phone top up - error",
                map
            )
        }
    }
}
