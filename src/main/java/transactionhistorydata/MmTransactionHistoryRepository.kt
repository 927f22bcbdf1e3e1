package transactionhistorydata

import app.model.page.ListBalanceResponse
import app.model.page.ListResponse
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import request.TransactionRequest

interface MmTransactionHistoryRepository {
    suspend fun fetchTransactionList(): BaseResponseModel<List<ListBalanceResponse>>

    suspend fun fetchTransactionDetail(request: TransactionRequest): BaseResponseModel<ListResponse>
}
