/*
 * Retrofit endpoints that submit customer KYC data; both calls send the same request type and
 * return the same response type.
 */
package app.kyc.api

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import app.model.kyc.UpdateKycCustomerRequest
import response.KycResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface KycApi {
    @POST("ami-channel-gateway/channel-adapter/customers/kyc")
    suspend fun submitKyc(
        @Body request: UpdateKycCustomerRequest
    ): Response<BaseResponseModel<KycResponse>>

    /**
     * Differs from submitKyc only by a fixed provider query parameter written into the path
     * string.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/kyc?provider=my-ir-workpermit-truemoney")
    suspend fun submitKycWorkPermit(
        @Body request: UpdateKycCustomerRequest
    ): Response<BaseResponseModel<KycResponse>>
}
