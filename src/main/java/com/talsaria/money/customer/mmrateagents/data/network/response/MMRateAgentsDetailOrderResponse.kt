/*
 * Gson model of an order's details for the agent rating screen: amounts, timestamp, product
 * service and group, fee details, extra references and the initiator. All fields are nullable, so
 * absent keys stay null. The fee, group and reference types come from the unclaimed remittance
 * package.
 */
package com.talsaria.money.customer.mmrateagents.data.network.response

import com.google.gson.annotations.SerializedName
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.DetailFeeResponse
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMAdditionalRef
import com.talsaria.money.customer.mmunclaimedremittance.data.network.response.MMProductServiceGroup

data class MMRateAgentsDetailOrderResponse(
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("discount_amount")
    val discountAmount: Double? = null,
    @SerializedName("last_updated_timestamp")
    val lastUpdatedTimestamp: String? = null,
    @SerializedName("product_service")
    val productService: ProductService? = null,
    @SerializedName("product_service_group")
    val productServiceGroup: MMProductServiceGroup? = null,
    @SerializedName("b")
    val mmFee: DetailFeeResponse? = null,
    @SerializedName("additional_references")
    val additionalReferences: List<MMAdditionalRef>? = null,
    @SerializedName("initiator")
    val initiator: MMRateAgentsInitiator? = null
) {
    /**
     * Nested model of the ordered product service, with its id, name and local display name.
     */
    data class ProductService(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("display_name_local")
        val displayNameLocal: String? = null
    )
}
