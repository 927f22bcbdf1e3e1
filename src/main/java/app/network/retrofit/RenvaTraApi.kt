/*
 * Declares two POST calls that send a ConfirmGiftRequest to one money-drop transaction path keyed
 * by transaction id.
 */
package app.network.retrofit

import api.model.ConfirmGiftRequest
import com.talsaria.money.customer.base.data.GiftConfirmResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RenvaTraApi {

    /**
     * Same path and body as updateTransaction; only the declared response type differs. This call
     * reads a nullable GiftConfirmResponse, while the other ignores the payload as Any.
     */
    @POST("ami-channel-gateway/channel-adapter/money-drop/transactions/{transaction_id}")
    suspend fun updateTransactionWithResult(
        @Body request: ConfirmGiftRequest,
        @Path("transaction_id") transactionId: String
    ): Response<BaseResponseModel<GiftConfirmResponse?>>

    @POST("ami-channel-gateway/channel-adapter/money-drop/transactions/{transaction_id}")
    suspend fun updateTransaction(
        @Body request: ConfirmGiftRequest,
        @Path("transaction_id") transactionId: String
    ): Response<BaseResponseModel<Any?>>
}
