/*
 * Looks up a customer by mobile number for the deeplink view model and routes the result into one
 * of three states. It sends a single mobile_number query, shows loading when the flow starts, and
 * hides it on error or completion. Each emitted response sets dialogState when a match exists,
 * resultState with a bare profile when none does, or statusLiveData on failure, and every response
 * is reported to trackDeeplink.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import com.talsaria.money.customer.constant.model.request.CustomerProfileRequest
import com.talsaria.money.customer.constant.model.request.SearchProfileRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.response.SearchProfileResponse
import kotlinx.coroutines.flow.Flow
import app.inputdetail.InputDetailNavData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import resource.Resource

suspend fun P2PDeeplinkHandlerViewModel.ProfileLookupCoroutine(phoneNumber: String, favoriteId: Int?) {
    val phoneNumberQuery = listOf(CustomerProfileRequest("mobile_number", phoneNumber))
    val searchRequest = SearchProfileRequest(true, phoneNumberQuery)
    (deeplinkUseCase.repository.searchProfileFlow(searchRequest) as Flow<BaseResponseModel<SearchProfileResponse>>)
        .onStart {
            showLoading()
        }
        .catch {
            hideLoading()
        }
        .onCompletion {
            hideLoading()
        }.collect {
            if (it.status.isSuccessful) {
                if (!it.data?.customers.isNullOrEmpty()) {
                    // Only the first returned customer is used when several match.
                    val customerItem = it.data?.customers?.get(0) as CustomerProfileResponse
                    dialogState.value = Resource(InputDetailNavData(customerItem, favoriteId))
                } else {
                    val raw = CustomerProfileResponse(primaryMobileNumber = phoneNumber)
                    resultState.value = Resource(InputDetailNavData(raw, favoriteId))
                }
            } else {
                statusLiveData.value = Resource(it.status)
            }

            // Successful responses are tracked with a null code and message, and failures with the
            // status code and message.
            trackDeeplink(if (it.status.isSuccessful) null else it.status.code, if (it.status.isSuccessful) null else it.status.message)
        }
}
