/*
 * Body for the detail of one unclaimed order, bounded by from and to date strings.
 */
package w9

import com.google.gson.annotations.SerializedName

data class UnclaimedDetailRequest(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("from_date")
    val fromDate: String,
    @SerializedName("to_date")
    val toDate: String
)
