/*
 * Gson-mapped page of transaction history orders plus page metadata.
 */
package app.model.order

import com.talsaria.money.customer.constant.model.response.PageResponse
import com.google.gson.annotations.SerializedName

data class TransactionHistoryPageResponse(
    @SerializedName("orders")
    val orders: List<TransactionHistoryResponse>? = null,

    @SerializedName("page")
    val page: PageResponse? = null
) {
    /**
     * Labels orders as transactionHistoryResponses and page as pageInfo, so logged output differs
     * from the property names.
     */
    override fun toString(): String {
        return "TransactionHistoryPageResponse(transactionHistoryResponses=$orders, pageInfo=$page)"
    }
}
