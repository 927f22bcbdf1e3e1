/*
 * A Gson paging body in which every field is required: a paging flag, a report-type flag, a page
 * size and a page index.
 */
package request

import com.google.gson.annotations.SerializedName

data class TransactionRequest(
    @SerializedName("paging")
    val paging: Boolean,
    @SerializedName("report_type")
    val reportType: Boolean,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("page_index")
    val pageIndex: Int
)
