/*
 * Gson-mapped cancel result holding a payment code and an expiry whose default is Date(0), the
 * epoch.
 */
package cancel

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CancelResponse(
    @SerializedName("payment_code")
    val paymentCode: String? = null,
    @SerializedName("expired_timestamp")
    val expiryDate: Date = Date(0)
)
