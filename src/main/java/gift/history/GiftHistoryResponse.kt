/*
 * Gson model of one page of gift history: paging details from PageResponse plus a list of
 * transaction entries.
 */
package gift.history

import com.talsaria.money.customer.constant.model.response.PageResponse
import com.google.gson.annotations.SerializedName

data class GiftHistoryResponse(

    @SerializedName("page")
    val page: PageResponse,

    @SerializedName("transactions")
    val transactionResponses: List<TransactionResponse>,
)
