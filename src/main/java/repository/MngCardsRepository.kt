/*
 * A contract for card lookups as flows: a search by SearchPaymentRequest, and a call keyed by a
 * single card id whose payload is untyped.
 */
package repository

import app.payment.search.SearchPaymentRequest
import app.search.SearchCardResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow

interface MngCardsRepository {

    fun fetchCardsFlow(request: SearchPaymentRequest): Flow<BaseResponseModel<SearchCardResponse>>

    fun fetchCardFlow(cardId: String): Flow<BaseResponseModel<Any>>
}
