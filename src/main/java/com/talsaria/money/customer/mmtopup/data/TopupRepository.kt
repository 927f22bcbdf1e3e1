/*
 * Declares the suspending calls behind phone top-up: creating an order, executing one by id,
 * loading the service menu and loading an order's detail. Each result comes wrapped in
 * BaseResponseModel, whose status callers check before they read data.
 */
package com.talsaria.money.customer.mmtopup.data

import app.mmservice2.CreateOrderResponse
import app.mmservice2.ServicesMenuResponse
import app.model.order2.CreateOrderRequest
import app.model.order2.ExecuteOrderRequest
import app.model.order2.ServiceMenuRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.mmtopup.data.network.response.ExecuteOrderResponse

interface TopupRepository {

    suspend fun requestTopup(request: CreateOrderRequest): BaseResponseModel<CreateOrderResponse>

    suspend fun executeOrder(orderId: String, request: ExecuteOrderRequest): BaseResponseModel<ExecuteOrderResponse>

    suspend fun getServiceMenu(request: ServiceMenuRequest): BaseResponseModel<ServicesMenuResponse>

    suspend fun getOrderDetail(orderId: String): BaseResponseModel<Any>
}
