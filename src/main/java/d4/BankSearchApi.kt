/*
 * Declares three calls that each return a flow of wrapped responses: two take order requests and
 * yield untyped data, and a search yields a bank list. Both the flow and each emitted response may
 * be null.
 */
package d4

import app.order.model.BankSearchRequest
import app.order.model.ExecuteOrderRequest
import app.order.model.OrderCreationRequest
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.fundinvn.data.response.BankListResponse
import kotlinx.coroutines.flow.Flow

interface BankSearchApi {
    fun fetchBanks(request: ExecuteOrderRequest): Flow<BaseResponseModel<Any?>?>?

    fun fetchBankDetails(request: OrderCreationRequest): Flow<BaseResponseModel<Any?>?>?

    fun searchBanks(bankSearch: BankSearchRequest): Flow<BaseResponseModel<BankListResponse>?>?
}
