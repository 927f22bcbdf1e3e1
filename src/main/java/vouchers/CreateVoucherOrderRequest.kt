/*
 * Body for creating a voucher order, with snake_case JSON keys.
 */
package vouchers

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaProduct

/**
 * Every field is nullable, and Gson leaves null fields out of the JSON by default; point_amount is
 * sent as a string, not a number.
 */
data class CreateVoucherOrderRequest(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("merchant_id") val merchantId: Int?,
    @SerializedName("requester_id") val requesterId: Int?,
    @SerializedName("point_amount") val pointAmount: String?,
    @SerializedName("eq_service_id") val eqServiceId: Int?,
    @SerializedName("payee_agent_id") val payeeAgentId: Int?,
    @SerializedName("product") val product: MelveLiaProduct?
)
