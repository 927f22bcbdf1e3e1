/*
 * A Gson body with a gateway number and a BigDecimal amount, which Gson writes as a JSON number.
 */
package request

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CreateOrderRequest(
    @SerializedName("gateway")
    val gateway: Int,
    @SerializedName("amount")
    val amount: BigDecimal
)
