/*
 * Holds one order from a transaction-history response, filled by Gson through the @SerializedName
 * keys and passed between Android components as a Parcelable generated by @Parcelize. The nested
 * payer, payee, product service, product command and additional reference objects are themselves
 * Parcelable, which @Parcelize needs in order to write these properties.
 */
package com.talsaria.money.customer.mmtransactionhistory.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListOrderResponse (

    @SerializedName("additional_references")
    val additionalReferences: List<MMAdditionalRefResponse>? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("fee")
    val fee: Double? = null,
    @SerializedName("payee")
    val payee: MMPayeeResponse? = null,
    @SerializedName("payer")
    val payer: MMPayerResponse? = null,
    @SerializedName("last_updated_timestamp")
    val lastUpdatedTimestamp: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("product_service")
    val productService: ListProductServiceResponse? = null,
    @SerializedName("product_command")
    val productCommand: ProductCommand? = null

) : Parcelable{
    /**
     * Replaces the data-class toString, and some labels differ from the property names, for
     * example orderID for orderId and payerResponse for payer.
     */
    override fun toString(): String {
        return "ListOrderResponse(additionalReferenceResponse=${additionalReferences}, amount=${amount}, fee=${fee}, " +
                "payee=${payee}, payerResponse=${payer}, lastUpdateTimestamp=${lastUpdatedTimestamp}, orderID=${orderId}, " +
                "mmListProductService=${productService}, productCommand=${productCommand})"
    }

}
