/*
 * Exposes DrCreateOrderCall as a cold Flow that, on each collection, performs the request on
 * Dispatchers.IO and emits one BaseResponseModel.
 */
package com.talsaria.money.customer.p2pwallet.domain.repository

import com.talsaria.money.customer.constant.model.request.DRCreateOrderRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.OrderCreateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class DrCreateOrderFlow(private val repository: P2PWalletRepository) {

    fun createOrder(
        defaultErrorMessage: String?,
        request: DRCreateOrderRequest
    ): Flow<BaseResponseModel<OrderCreateResponse>> = flow {
        val result = withContext(Dispatchers.IO) {
            DrCreateOrderCall(repository, defaultErrorMessage, request).invoke()
        }
        // DrCreateOrderCall turns each Exception thrown inside its try into a model, so collectors
        // receive a value rather than an error for those. The emit stays outside withContext to
        // keep the collector's context.
        emit(result)
    }
}
