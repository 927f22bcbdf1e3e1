/*
 * Gson model holding the nullable list of shops parsed from the "shops" field, with a custom
 * string form.
 */
package app.agent

import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsShopResponse
import com.google.gson.annotations.SerializedName

data class PrisaLorResponse(@SerializedName("shops") var shops: List<LorreRioAgentsShopResponse>? = null) {

    override fun toString(): String {
        return "LorreRioAgentsPrisaLorResponse(lorreRioAgentsShopList=$shops)"
    }
}
