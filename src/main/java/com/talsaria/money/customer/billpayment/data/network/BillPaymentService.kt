/*
 * Declares one Retrofit call that posts bill-payment details for a single provider and returns a
 * GetProviderAmountResponse inside the shared BaseResponseModel envelope.
 */
package com.talsaria.money.customer.billpayment.data.network

import com.talsaria.money.customer.billpayment.data.network.request.BillPaymentCreateRequest
import com.talsaria.money.customer.billpayment.data.network.response.GetProviderAmountResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface BillPaymentService {

    /**
     * providerId fills the {id} path segment. Because the return type is Response, a non-2xx
     * status arrives as data rather than as an exception, so callers check isSuccessful before
     * reading the body.
     */
    @POST("ami-channel-gateway/channel-adapter/bill-managements/providers/{id}/amounts")
    suspend fun getProviderAmount(
        @Path("id") providerId: String,
        @Body request: BillPaymentCreateRequest
    ): Response<BaseResponseModel<GetProviderAmountResponse>>
}
