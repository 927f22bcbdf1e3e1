/*
 * Retrofit endpoints for remittance orders and service search. Each is a suspend POST that sends
 * its request as the body and returns Response, so HTTP errors come back as a status code rather
 * than a thrown exception.
 */
package remittance

import app.interbank.request.IRCreateOrderRequest
import app.interbank.request.IRPreOrderRequest
import app.interbank.request.ServiceMenuRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import responses.AccountItem
import responses.LimitResponse
import responses.ProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RemittanceApi {

    //create order
    @POST("ami-channel-gateway/remittance/v1.0/orders")
    suspend fun createOrder(@Body request: IRCreateOrderRequest): Response<BaseResponseModel<ProfileResponse>>


    /**
     * Expects a list of AccountItem inside the BaseResponseModel wrapper.
     */
    @POST("ami-channel-gateway/remittance/v1.0/customer/pre-order")
    suspend fun createPreOrder(@Body request: IRPreOrderRequest): Response<BaseResponseModel<List<AccountItem>>>


    /**
     * The body is parsed as LimitResponse inside BaseResponseModel.
     */
    @POST("ami-channel-gateway/profile/v1.0/services/search")
    suspend fun searchServices(@Body request: ServiceMenuRequest): Response<BaseResponseModel<LimitResponse>>

}
