/*
 * Declares the Retrofit endpoints for FPX bank search, saved-card search and Solvilix payment
 * creation and lookup. Each is a suspend POST that returns the raw Response wrapping a
 * BaseResponseModel, so callers check the HTTP status and read the error body themselves.
 */
package com.talsaria.money.customer.solvilix.data.network

import app.card.model.SolvilixBankResponse
import app.card.model.SolvilixChargingOrderResponse
import app.card.model.SearchCardResponse

import com.talsaria.money.customer.constant.model.response.BaseResponseModel

import request.CardRequest
import request.CardSearchRequest
import solvilix.SolvilixPaymentRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SolvilixApi {
    @POST("ami-channel-gateway/channel-adapter/fpx-banks/searches")
    suspend fun searchFpxBanks(@Body cardRequest: CardRequest): Response<BaseResponseModel<SolvilixBankResponse>>

    @POST("ami-channel-gateway/channel-adapter/customers/assets/cards/searches")
    suspend fun searchCards(@Body cardSearchRequest: CardSearchRequest): Response<BaseResponseModel<SearchCardResponse>>

    /**
     * Its callers read response.errorBody() when the status is not 2xx, so the error JSON must
     * also fit the BaseResponseModel shape.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/payments/solvilix")
    suspend fun createSolvilixPayment(@Body chargingRequest: SolvilixPaymentRequest): Response<BaseResponseModel<SolvilixChargingOrderResponse>>

    /**
     * The order id fills the path segment and no body is sent. The payload type is Any, so callers
     * must interpret the data themselves.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/payments/solvilix/{order_id}")
    suspend fun retrieveSolvilixPayment(@Path("order_id") orderId: String): Response<BaseResponseModel<Any>>
}
