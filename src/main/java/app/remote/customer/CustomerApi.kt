/*
 * Retrofit interface whose suspend calls return the full Response, so callers see the HTTP status
 * alongside the BaseResponseModel body.
 */
package app.remote.customer

import app.response.BankLinkStatusResponse
import app.response.ServicesMenuResponse
import app.servicemenu.ServiceMenuRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CustomerApi {
    @GET("ami-channel-gateway/mm-interbank-service/v1.0/customer/search")
    suspend fun searchCustomer():Response<BaseResponseModel<BankLinkStatusResponse>>

    /**
     * Sends the ServiceMenuRequest as the JSON body of a POST and gets back the services menu.
     */
    @POST("ami-channel-gateway/profile/v1.0/customer/servicemenu")
    suspend fun getServiceMenu(
        @Body serviceMenuRequest: ServiceMenuRequest
    ): Response<BaseResponseModel<ServicesMenuResponse>>
}
