/*
 * A Gson model that lists MmServiceResponse entries under services, null when the key is absent.
 */
package responses

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.mminternationalremittance.data.network.response.MmServiceResponse

data class LimitResponse(
    @SerializedName("services") val services: List<MmServiceResponse>? = null
)
