/*
 * Gson model of a charging order reply carrying order and charge ids plus an authorize URI; each
 * is a mutable var and stays null when absent.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

data class SolvilixChargingOrderResponse (
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("charge_id")
    var chargeId: String? = null,
    @SerializedName("authorize_uri")
    var authorizeUri: String? = null
)
