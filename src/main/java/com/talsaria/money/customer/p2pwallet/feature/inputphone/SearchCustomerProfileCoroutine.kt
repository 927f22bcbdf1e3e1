/*
 * Searches for a customer profile with the P2P KYC blacklist check turned on, then publishes
 * loading state, status, an analytics event and the outcome through the view model's observable
 * fields. A successful search with no customers sends resultState an InputDetailNavData built from
 * the typed username. A match sends the first customer to selectedContact and clears errorMessage.
 * A failure sets errorMessage unless it is a connection timeout or a blacklisted customer.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

import app.inputdetail.InputDetailNavData
import analytics.ScreenEvents
import com.talsaria.money.customer.constant.model.request.CustomerProfileRequest
import com.talsaria.money.customer.constant.model.request.SearchProfileRequest
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import resource.Resource

suspend fun P2PWalletEnterPhoneViewModel.searchCustomerProfile(
    customerInformation: List<CustomerProfileRequest>,
    username: String?,
    favoriteId: Int?
) {
    loadingLiveData.value = true
    val status =
        searchProfileUseCase.repository.searchProfile(
            SearchProfileRequest(
                checkP2pKycBlacklist = true,
                customerInformation = customerInformation
            )
        )
    statusLiveData.value = Resource(status.status)
    loadingLiveData.value = false
    // Code and message are tracked only on failure. A successful search logs null for both.
    analyticsProvider.trackEvent(
        ScreenEvents.P2PWallet.SendMoneyEntryScreen(
            if (status.status.isSuccessful) null else status.status.code,
            if (status.status.isSuccessful) null else status.status.message
        )
    )
    if (status.status.isSuccessful) {
        // A successful response whose data is null publishes no result at all.
        status.data?.apply {
            // A null customer list and an empty one are both treated as no registered customer.
            if (customers.isNullOrEmpty())
                resultState.value = Resource(
                    InputDetailNavData(
                        customerProfileResponse = CustomerProfileResponse(primaryMobileNumber = username),
                        favoriteId = favoriteId
                    )
                )
            else {
                errorMessage.value = Resource("")
                // When several customers match, only the first one is used.
                selectedContact.value =
                    Resource(
                        InputDetailNavData(
                            customerProfileResponse = status.data?.customers?.get(0),
                            favoriteId = favoriteId
                        )
                    )
            }
        }
    } else if (status.status.message != "Connection timeout" &&
        status.status.code != "customer_kyc_is_in_blacklist"
    )
        errorMessage.value = Resource(status.status.message)
}
