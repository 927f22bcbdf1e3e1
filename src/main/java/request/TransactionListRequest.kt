/*
 * A Gson filter body for transaction lists. Every field is optional and defaults to null, so
 * callers set only the filters they need. search_fragment, transaction_states and must_rollback
 * are lists, and the date bounds are plain strings.
 */
package request

import com.google.gson.annotations.SerializedName

data class TransactionListRequest(
    @SerializedName("search_fragment")
    val searchFragment: List<String>? = null,
    @SerializedName("page_index")
    val pageIndex: Int? = null,
    @SerializedName("report_type")
    val reportType: Boolean? = null,
    @SerializedName("page_size")
    val pageSize: Int? = null,
    @SerializedName("transaction_states")
    val transactionStates: List<Int>? = null,
    @SerializedName("date_from")
    val dateFrom: String? = null,
    @SerializedName("date_to")
    val dateTo: String? = null,
    @SerializedName("must_rollback")
    val mustRollback: List<Int>? = null
)
