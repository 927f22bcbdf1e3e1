/*
 * Declares the device login call, which POSTs the login model as the body. The wrapped
 * authorization response comes inside a Retrofit Response, so callers can read the HTTP status as
 * well as the body.
 */
package db

import app.network.retrofit.ApiClient
import com.talsaria.money.customer.constant.model.LoginRequestModel
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerAuthorizationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface HttpClient {

    @POST("ami-channel-gateway/channel-adapter/customers/devices/login")
    suspend fun login(
        @Body request: LoginRequestModel,
    ): Response<BaseResponseModel<CustomerAuthorizationResponse>>

    companion object {
        // Hands construction to ApiClient, so callers get an instance with
        // HttpClient.createApiService().
        fun createApiService(): HttpClient = ApiClient.createApiService()
    }
}
