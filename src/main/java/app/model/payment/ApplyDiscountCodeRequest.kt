/*
 * Gson request body linking an order ID with a voucher ID.
 */
package app.model.payment

import com.google.gson.annotations.SerializedName

data class ApplyDiscountCodeRequest(
    @SerializedName("order_id") private val orderID: String,
    @SerializedName("voucher_id") private val voucherID: String,
)
