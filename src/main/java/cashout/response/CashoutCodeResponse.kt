/*
 * Gson-mapped cash-out code whose amount is a BigDecimal, which keeps decimals exact; the expiry
 * stays a raw string.
 */
package cashout.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CashoutCodeResponse(
    @SerializedName("cashout_code")
    val cashoutCode: String? = null,
    @SerializedName("amount")
    val amount: BigDecimal? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("expired_timestamp")
    val expiredTimestamp: String? = null
)
