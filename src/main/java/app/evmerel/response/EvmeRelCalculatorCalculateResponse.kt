/*
 * Gson-mapped result of a fee calculation, holding the service id, amount and fees as strings.
 */
package app.evmerel.response

import com.google.gson.annotations.SerializedName

data class EvmeRelCalculatorCalculateResponse(
    @SerializedName("service_id")
    val serviceID: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("fees")
    val fees: String
)
