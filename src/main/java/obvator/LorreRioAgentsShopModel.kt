package obvator

import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsShopResponse
import com.google.gson.annotations.SerializedName

data class LorreRioAgentsShopModel (
    @SerializedName("lorreRioAgentsShopResult")
    val shopResult: LorreRioAgentsShopResponse? = null,

    @SerializedName("key")
    val key: String? = null
) {
    /**
     * Prints the JSON name lorreRioAgentsShopResult for shopResult, so log output matches the
     * serialized keys.
     */
    override fun toString(): String {
        return "LorreRioAgentsShopModel(lorreRioAgentsShopResult=$shopResult, key=$key)"
    }
}
