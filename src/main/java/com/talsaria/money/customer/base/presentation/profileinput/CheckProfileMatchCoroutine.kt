/*
 * Runs the profile-match check as a suspend extension on ProfileInputViewModel. The loading
 * indicator wraps the network call, which runs on the IO dispatcher. Afterwards the status is
 * published, an analytics event is tracked, and completion is signalled only on success.
 */
package com.talsaria.money.customer.base.presentation.profileinput

import analytics.ScreenEvents
import com.talsaria.money.customer.base.data.checkProfileMatchFlow
import com.talsaria.money.customer.base.data.CustomerRepositoryImpl
import com.talsaria.money.customer.constant.model.request.CheckProfileMatchRequest
import com.talsaria.money.customer.network.R
import resource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProfileInputViewModel.checkProfileMatch(request: CheckProfileMatchRequest) {
    showLoading()
    // The fallback message is resolved before switching threads and passed in for use when the
    // call gives no message of its own.
    val defaultErrorMessage = CustomerRepositoryImpl.context.getString(R.string.network_string_default_error)
    val resource = withContext(Dispatchers.IO) {
        checkProfileMatchFlow(defaultErrorMessage, request)
    }

    hideLoading()
    statusLiveData.value = Resource(resource.status)

    // The event carries the code and message only on failure; a success sends both as null.
    analyticsProvider.track(
        ScreenEvents.ForgotPinFindAccount(
            if (resource.status.isSuccessful) null else resource.status.code,
            if (resource.status.isSuccessful) null else resource.status.message
        )
    )

    if (resource.status.isSuccessful) {
        completionLiveData.value = Resource(Unit)
    }
}
