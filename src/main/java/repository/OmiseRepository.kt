/*
 * A contract for card payment calls, each a flow of BaseResponseModel.
 */
package repository

import app.card.model.SearchCardResponse
import app.card.model.SolvilixBankResponse
import app.card.model.SolvilixChargingOrderResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import request.CardRequest
import request.CardSearchRequest
import solvilix.SolvilixPaymentRequest

interface OmiseRepository {

    fun createCardToken(request: SolvilixPaymentRequest): Flow<BaseResponseModel<SolvilixChargingOrderResponse>>

    /**
     * Keyed by a single source string; its payload is untyped.
     */
    fun retrieveCharge(source: String): Flow<BaseResponseModel<Any>>

    /**
     * Takes a CardSearchRequest and yields SearchCardResponse.
     */
    fun createSource(request: CardSearchRequest): Flow<BaseResponseModel<SearchCardResponse>>

    fun createChargeFlow(request: CardRequest): Flow<BaseResponseModel<SolvilixBankResponse>>
}
