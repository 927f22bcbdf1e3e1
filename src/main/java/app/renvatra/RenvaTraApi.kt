/*
 * Declares the Retrofit suspend endpoints for the money-drop gift service: creating transactions,
 * reading currency configs, searching history, reading one transaction, checking and claiming
 * gifts, listing claimed parcels and cancelling. Every reply is wrapped in BaseResponseModel.
 * Several endpoints are declared twice, once with a typed payload and once with Any, so one
 * request path can be read either way. The functions are suspend, so callers must run them from a
 * coroutine.
 */
package app.renvatra

import app.data.claim.ClaimedParcelsRequest
import app.data.claim.ClaimRequest
import app.data.claim.CreateGiftRequest
import app.data.claim.GiftFilterRequest
import app.data.claim.GiftHistoryRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.renvatra.data.response.ClaimedParcelsResponse
import com.talsaria.money.customer.renvatra.data.response.ConfirmGiftClaimedResponse
import com.talsaria.money.customer.renvatra.data.response.GiftClaimValidationResponse
import com.talsaria.money.customer.renvatra.data.response.RenvaTraTransactionInfoResponse
import gift.history.GiftHistoryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import dto.CreateGiftData
import giftconfig.GiftConfigResponse
import request.CreateOrderRequest
import app.data.claim.CurrencyConfigRequest

/**
 * Every path starts with "/", so Retrofit resolves it from the host root and drops any path in the
 * base URL, unlike DravaRenApi. Each call returns Response, so a non-2xx reply does not
 * throw and callers must check isSuccessful. Only network or conversion failures throw.
 */
interface RenvaTraApi {
    //Create Gift
    @POST("/ami-channel-gateway/channel-adapter/money-drop/transactions")
    suspend fun createTransaction(@Body request: CreateGiftRequest): Response<BaseResponseModel<CreateGiftData>>

    // Get Currency Config
    @POST("/ami-channel-gateway/channel-adapter/money-drop/currencies/{currency}/configs")
    suspend fun fetchCurrencyConfigs(@Body request: CurrencyConfigRequest, @Path("currency") currency: String): Response<BaseResponseModel<GiftConfigResponse>>

    // Get gift history
    @POST("/ami-channel-gateway/channel-adapter/money-drop/transactions/searches")
    suspend fun searchTransactions(@Body request: GiftHistoryRequest): Response<BaseResponseModel<GiftHistoryResponse>>

    // Get Transaction Info
    @GET("/ami-channel-gateway/channel-adapter/money-drop/transactions/{transaction_id}")
    suspend fun getTransactionInfo(@Path("transaction_id") transactionId: String): Response<BaseResponseModel<RenvaTraTransactionInfoResponse>>

    // Check claim status
    @POST("/ami-channel-gateway/channel-adapter/money-drop/claim-check")
    suspend fun checkGiftClaim(@Body request: ClaimRequest): Response<BaseResponseModel<GiftClaimValidationResponse>>

    // Claim gift
    @POST("/ami-channel-gateway/channel-adapter/money-drop/claim")
    suspend fun claimGift(@Body request: ClaimRequest): Response<BaseResponseModel<ConfirmGiftClaimedResponse>>

    // View Claimed Information
    @POST("/ami-channel-gateway/channel-adapter/money-drop/transactions/{transaction_id}/claimed-parcels")
    suspend fun fetchClaimedParcels(
        @Path("transaction_id") transactionId: String,
        @Body request: ClaimedParcelsRequest
    ): Response<BaseResponseModel<ClaimedParcelsResponse>>

    /**
     * Cancels the transaction named in the path. The payload stays untyped as Any, so callers read
     * only the wrapper fields or cast the data themselves.
     */
    @POST("/ami-channel-gateway/channel-adapter/money-drop/transactions/{transaction_id}/cancel")
    suspend fun cancelTransaction(
        @Path("transaction_id") transactionId: String,
        @Body request: GiftFilterRequest
    ): Response<BaseResponseModel<Any>>

    /**
     * Posts to the bare transaction path. Retrofit binds parameters by annotation, so putting the
     * body before the path value is fine, and by default it percent-encodes the transactionId
     * value.
     */
    @POST("/ami-channel-gateway/channel-adapter/money-drop/transactions/{transaction_id}")
    suspend fun createOrder(@Body request: CreateOrderRequest, @Path("transaction_id") transactionId: String): Response<BaseResponseModel<Any>>

    /**
     * Uses the same path and parameter types as cancelTransaction and returns an untyped payload.
     */
    @POST("/ami-channel-gateway/channel-adapter/money-drop/transactions/{transaction_id}/cancel")
    suspend fun claimRenvaTra(@Path("transaction_id") transactionId: String, @Body request: GiftFilterRequest): Response<BaseResponseModel<Any>>

    /**
     * Uses the same endpoint and body as createTransaction, but leaves the payload untyped as Any.
     */
    @POST("/ami-channel-gateway/channel-adapter/money-drop/transactions")
    suspend fun createGift(@Body request: CreateGiftRequest): Response<BaseResponseModel<Any>>

    /**
     * Uses the same endpoint and body as checkGiftClaim, with an untyped payload.
     */
    @POST("/ami-channel-gateway/channel-adapter/money-drop/claim-check")
    suspend fun getRenvaTraDetail(@Body request: ClaimRequest): Response<BaseResponseModel<Any>>

    /**
     * Uses the same endpoint and body as claimGift, with an untyped payload.
     */
    @POST("/ami-channel-gateway/channel-adapter/money-drop/claim")
    suspend fun getRenvaTraSummary(@Body request: ClaimRequest): Response<BaseResponseModel<Any>>

    /**
     * Uses the same endpoint and parameters as fetchClaimedParcels, with an untyped payload.
     */
    @POST("/ami-channel-gateway/channel-adapter/money-drop/transactions/{transaction_id}/claimed-parcels")
    suspend fun openRenvaTra(@Path("transaction_id") transactionId: String, @Body request: ClaimedParcelsRequest): Response<BaseResponseModel<Any>>

    /**
     * Uses the same search path as searchTransactions and parses the same GiftHistoryResponse, but
     * sends a GiftFilterRequest body.
     */
    @POST("/ami-channel-gateway/channel-adapter/money-drop/transactions/searches")
    suspend fun fetchGifts(@Body request: GiftFilterRequest): Response<BaseResponseModel<GiftHistoryResponse>>
}
