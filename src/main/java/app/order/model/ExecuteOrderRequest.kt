/*
 * Gson request body of three nullable fields, security, data and checksum, each defaulting to null
 * when not passed.
 */
package app.order.model

import com.talsaria.money.customer.constant.model.Security
import com.google.gson.annotations.SerializedName

data class ExecuteOrderRequest(
    @SerializedName("security")
    val security: Security? = null,
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("checksum")
    val checksum: String? = null
)
