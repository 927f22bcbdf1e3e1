/*
 * A contract for the gift feature: funded orders, gift creation and sending, claiming and opening,
 * history and transaction info. Every call returns a flow except buildOrderInputs, which is
 * synchronous.
 */
package repository

import app.data.claim.ClaimRequest
import app.data.claim.ClaimedParcelsRequest
import app.data.claim.CreateGiftRequest
import app.data.claim.GiftFilterRequest
import app.data.claim.GiftHistoryRequest
import app.gift.CreateGiftConfig
import app.gift.GiftTransaction
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.renvatra.data.response.ClaimedParcelsResponse
import com.talsaria.money.customer.renvatra.data.response.ConfirmGiftClaimedResponse
import com.talsaria.money.customer.renvatra.data.response.GiftClaimValidationResponse
import com.talsaria.money.customer.renvatra.data.response.RenvaTraTransactionInfoResponse
import gift.history.GiftHistoryResponse
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

interface MoneyDropRepository {
    /**
     * Its envelope is wrapped in Result, as is the envelope of sendRenvaTra; the other flows here
     * emit the bare envelope.
     */
    fun createOrder(gateway: Int, amount: BigDecimal, transactionId: String): Flow<Result<BaseResponseModel<Any>>>
    /**
     * A plain, non-suspending call that returns a mutable list of input items.
     */
    fun buildOrderInputs(): ArrayList<ItemInputDetail>
    /**
     * Takes the transaction id separately from the filter request.
     */
    fun claimRenvaTra(transactionId: String, filterRequest: GiftFilterRequest): Flow<BaseResponseModel<Any>>
    fun sendRenvaTra(request: CreateGiftRequest): Flow<Result<BaseResponseModel<Any>>>
    /**
     * getRenvaTraDetail and getRenvaTraSummary take the same ClaimRequest as confirmGiftClaimed
     * and validateGiftClaim, but their payloads are untyped.
     */
    fun getRenvaTraDetail(request: ClaimRequest): Flow<BaseResponseModel<Any>>
    fun getRenvaTraSummary(request: ClaimRequest): Flow<BaseResponseModel<Any>>
    fun openRenvaTra(transactionId: String, request: ClaimedParcelsRequest): Flow<BaseResponseModel<Any>>
    /**
     * getGiftHistory and fetchGifts both yield GiftHistoryResponse, but take different request
     * types.
     */
    fun getGiftHistory(giftHistoryRequest: GiftHistoryRequest): Flow<BaseResponseModel<GiftHistoryResponse>>
    fun getTransactionInfo(transactionId: String): Flow<BaseResponseModel<RenvaTraTransactionInfoResponse>>
    fun fetchGifts(request: GiftFilterRequest): Flow<BaseResponseModel<GiftHistoryResponse>>
    fun createGift(request: CreateGiftRequest): Flow<BaseResponseModel<GiftTransaction>>
    fun confirmGiftClaimed(request: ClaimRequest): Flow<BaseResponseModel<ConfirmGiftClaimedResponse>>
    fun validateGiftClaim(request: ClaimRequest): Flow<BaseResponseModel<GiftClaimValidationResponse>>
    /**
     * Like openRenvaTra, it takes a transaction id next to a ClaimedParcelsRequest. Here the
     * payload is typed as ClaimedParcelsResponse, while the payload of openRenvaTra is Any.
     */
    fun getClaimedParcels(transactionId: String, request: ClaimedParcelsRequest): Flow<BaseResponseModel<ClaimedParcelsResponse>>
    /**
     * Takes the number of recipients, a BigDecimal desired amount and a currency string, and
     * yields a CreateGiftConfig payload.
     */
    fun getGiftClaimData(numberRecipients: Int, desiredAmount: BigDecimal, currency: String): Flow<BaseResponseModel<CreateGiftConfig>>
}
