/*
 * Body for confirming a voucher order; it carries a whole-number amount.
 */
package vouchers

import com.google.gson.annotations.SerializedName

data class ExecuteVoucherOrderRequest(
    @SerializedName("amount") val amount: Int
)
