/*
 * Declares the Retrofit GET that fetches the SKU list for one provider id and returns the raw
 * Response, so callers can read both the body and the error body.
 */
package com.talsaria.money.customer.topup.data.network

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import skus.SkusResponse

interface RaldaZaService {

    @GET("ami-channel-gateway/channel-adapter/bill-managements/providers/{provider_id}/skus")
    suspend fun getSkus(
        @Path("provider_id") providerId: Int
    ): Response<BaseResponseModel<SkusResponse>>
}
