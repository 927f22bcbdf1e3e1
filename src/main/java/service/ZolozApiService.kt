/*
 * Retrofit endpoints for the KYC flow. initialize, checkResult and updateKyc each POST a JSON body
 * and return the raw Response, whose body is null when the status is not successful.
 */
package service

import app.model.kyc.CheckResultRequestModel
import app.model.kyc.InitRequestModel
import app.model.kyc.InitResponseModel
import app.model.kyc.UpdateKycCustomerRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CheckResultResponseModel
import kyc.UpdateKycCustomerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ZolozApiService {

    /**
     * Posts under kyc/ekyc, as checkResult does, while updateKyc posts to the bare kyc path.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/kyc/ekyc/initializations")
    suspend fun initialize(@Body request: InitRequestModel): Response<BaseResponseModel<InitResponseModel>>

    @POST("ami-channel-gateway/channel-adapter/customers/kyc/ekyc/results")
    suspend fun checkResult(@Body request: CheckResultRequestModel): Response<BaseResponseModel<CheckResultResponseModel>>

    /**
     * Its response type comes from the kyc package, unlike the responses of the other two calls.
     */
    @POST("ami-channel-gateway/channel-adapter/customers/kyc")
    suspend fun updateKyc(@Body request: UpdateKycCustomerRequest): Response<BaseResponseModel<UpdateKycCustomerResponse>>
}
