/*
 * Holds gift-history query fields; index and size serialize as page_index and page_size, and unset
 * fields default to null.
 */
package app.data.claim

import com.google.gson.annotations.SerializedName

data class GiftHistoryRequest(
    @SerializedName("status")
    val status: List<String>? = null,
    @SerializedName("is_withdrawal_requests")
    val isWithdrawalRequests: Boolean? = null,
    @SerializedName("page_index")
    val index: Int? = null,
    @SerializedName("page_size")
    val size: Int? = null
)
