/*
 * Declares two Retrofit suspend calls: a GET for the customer's balances as a list, and a POST
 * that searches orders on a separate report path. Both return the raw Response for the caller to
 * check.
 */
package api

import app.model.page.ListBalanceResponse
import app.model.page.ListResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import request.TransactionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TransactionHistoryApi {
    @GET("ami-channel-gateway/channel-adapter/customers/balances")
    suspend fun getBalances(): Response<BaseResponseModel<List<ListBalanceResponse>>>

    @POST("ami-channel-gateway/report/v1.0/search/orders")
    suspend fun searchOrders(@Body request: TransactionRequest): Response<BaseResponseModel<ListResponse>>
}
