/*
 * Declares a Retrofit interface for order history: a POST sends a TransactionListRequest body to
 * search orders, and a GET reads the transaction types. Both are suspend calls that return the raw
 * Response, so callers check the status and unwrap BaseResponseModel themselves.
 */
package api

import app.model.order.TransactionHistoryPageResponse
import app.model.order.TransactionTypesResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import request.TransactionListRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AllServicesHost {
    @POST("ami-channel-gateway/channel-adapter/orders/searches")
    suspend fun getTransactionHistory(@Body request: TransactionListRequest): Response<BaseResponseModel<TransactionHistoryPageResponse>>

    @GET("ami-channel-gateway/channel-adapter/orders/transaction-types")
    suspend fun getTransactionTypes(): Response<BaseResponseModel<TransactionTypesResponse>>
}
