package com.talsaria.money.customer.billpayment.presentation.provider

import com.talsaria.money.customer.billpayment.R
import com.talsaria.money.customer.constant.model.response.Status
import resource.Resource

/**
 * Reloads the category data, finds the entry matching the current [category] ID and then
 * triggers provider loading.
 *
 * On success, [category] is updated and providers are loaded.
 * On failure, an error status [Resource] is posted to [statusLiveData].
 */
internal suspend fun ProviderListViewModel.resolveSubcategory() {
    loadBillPaymentData()
    // With no current category or id, the lookup uses -1 and reaches the error branch unless some
    // entry has that id.
    val targetId = category?.id ?: -1

    val found = categories.value?.firstOrNull { it.id == targetId }

    if (found != null) {
        // The matched entry replaces the current category before providers load, so the loading
        // works from the reloaded data.
        category = found
        isBusy = false
        loadProviders()
    } else {
        // A blank string resource falls back to the status code, so the posted message is never
        // blank.
        val message = appContext.getString(R.string.base_subtype_notfound).ifBlank {
            "SUBTYPE_NOT_FOUND"
        }
        val status = Status("SUBTYPE_NOT_FOUND", message)
        statusLiveData.value = Resource(status)
    }
}
