/*
 * Requests the payment methods for the Solvilix gateway and stores the returned data in the
 * pending lazy holder. The loading overlay is shown only when asked for but is hidden whenever the
 * flow ends.
 */
package com.talsaria.money.customer.solvilix.presentation

import resource.Resource
import app.shared.model.PaymentGateway
import request.CardSearchRequest
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** Loads supported payment methods from the backend; can optionally show the loading overlay.*/
class PaymentOptionsLoader(
    private val model: SolvilixGraphViewModel,
    private val showLoading: Boolean
) {
    suspend fun run() {
        // Only the Solvilix gateway type is requested, with 15 as the second argument.
        val request = CardSearchRequest(
            useCases = listOf(PaymentGateway.SOLVILIX.type),
            15
        )
        model.paymentUseCase.createSource(request)
            .onStart {
                if (showLoading) model.showLoading()
            }
            .onCompletion {
                model.hideLoading()
            }
            .collectLatest { response ->
                if (!response.status.isSuccessful) {
                    // A failed status is posted for observers, yet the data below is written
                    // whatever the status.
                    model.statusLiveData.postValue(Resource(response.status))
                }
                model.pendingLazy.value.value = response.data
            }
    }
}
