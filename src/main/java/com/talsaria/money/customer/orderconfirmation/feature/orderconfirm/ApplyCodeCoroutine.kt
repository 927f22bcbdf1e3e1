/*
 * Sends a discount-code request off the main dispatcher and publishes its status. It then either
 * reloads the order detail or hides loading and posts an error message chosen by the current
 * language.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm

import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.network.R
import resource.Resource
import app.config.ConfigPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.payment.ApplyDiscountCodeRequest

internal suspend fun OrderConfirmViewModel.applyCode(
    requestApplyCode: ApplyDiscountCodeRequest
) {
    val defaultErrorMessage = orderRepository.context.getString(R.string.network_string_default_error)
    // withContext resumes in the caller's context, so the LiveData writes below run there and not
    // on the IO pool.
    val response = withContext(Dispatchers.IO) {
        orderRepository.executeRequest(requestApplyCode, defaultErrorMessage)
    }
    statusLiveData.value = Resource(response.status)

    if (response.status.isSuccessful) {
        // The !! throws if orderId holds null at this point.
        loadOrderDetail(orderId.value!!, true)
    } else {
        hideLoading()
        var errorMessage = response.status.localMessage
        val englishMessage = response.status.englishMessage
        if (!isLocalLanguage(ConfigPreferences.currentLanguageCode)) {
            errorMessage = englishMessage
        }

        // Example: with a non-local language and a null englishMessage, the generic message is
        // shown even when localMessage exists.
        errorLiveData.value = Resource(errorMessage ?: response.status.message)
    }
}
