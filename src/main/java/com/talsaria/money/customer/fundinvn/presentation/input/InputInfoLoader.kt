/*
 * Loads the input form for a service in the current app language and shows a loading state while
 * the request starts. Each emitted response goes through handleResponse. Its payload is then
 * handled in a new viewModelScope coroutine: if the inputs contain an MmNrc field, its config is
 * fetched first, and then the inputs state is loaded. A thrown error only hides the loading state.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.response.buildFilterInputDetails
import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

suspend fun FundInInputViewModel.loadInputInfo(serviceId: Int?) {
    with(inputRepository) {
        val language = ConfigPreferences.currentLanguageCode
        (getInputInfoFlow(serviceId, language, null, null, null, null, null, null, null, null, null, null, null)
                as Flow<BaseResponseModel<InputInfoResponse>>)
            .onStart { showLoading() }
            .catch { hideLoading() }
            .collect { resource ->
                handleResponse(resource) { res ->
                    viewModelScope.launch {
                        // A null response gives an empty list, so containsMmNrc finds nothing and
                        // no NRC config is fetched.
                        val inputDetails: List<ItemInputDetail> = res?.buildFilterInputDetails() ?: ArrayList()
                        if (containsMmNrc(inputDetails)) {
                            fetchMmNrcConfig()
                        }
                        // This runs after fetchMmNrcConfig in the same coroutine, even when res is
                        // null.
                        FundInInputViewModel.loadInputsState(res, this@loadInputInfo, serviceId)
                    }
                }
            }
    }
}
