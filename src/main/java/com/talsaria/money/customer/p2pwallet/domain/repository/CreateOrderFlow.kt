/*
 * Wraps CreateOrderCall in a cold Flow: each collection runs the request once on Dispatchers.IO
 * and emits exactly one response model.
 */
package com.talsaria.money.customer.p2pwallet.domain.repository

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.OrderCreateResponse
import orderrequest.CreateOrderRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class CreateOrderFlow(private val repository: P2PWalletRepository) {

    fun createOrder(
        defaultErrorMessage: String?,
        orderRequest: CreateOrderRequest
    ): Flow<BaseResponseModel<OrderCreateResponse>> = flow {
        val result = withContext(Dispatchers.IO) {
            CreateOrderCall(repository, defaultErrorMessage, orderRequest).invoke()
        }
        // The emit happens after withContext returns, so the value is emitted in the collector's
        // context as Flow requires; emitting inside the IO block would throw.
        emit(result)
    }
}
