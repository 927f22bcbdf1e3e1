/*
 * Contract for fetching wallet balances and for searching orders from a TransactionRequest; both
 * calls suspend and return the common response model.
 */
package transactionhistorydata

import app.model.page.ListBalanceResponse
import app.model.page.ListResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import request.TransactionRequest

interface MmTransactionHistoryRepository {
    suspend fun fetchBalances(): BaseResponseModel<List<ListBalanceResponse>>

    suspend fun searchOrders(request: TransactionRequest): BaseResponseModel<ListResponse>
}
