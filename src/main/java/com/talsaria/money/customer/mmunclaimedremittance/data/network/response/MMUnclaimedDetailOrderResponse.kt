/*
 * Models one unclaimed remittance order as Gson decodes it, with a nested product, fee object,
 * reference list and group. Every field is nullable with a null default, so missing JSON keys
 * become nulls that callers must handle. @Parcelize needs each nested type to be Parcelable too,
 * and all four are.
 */
package com.talsaria.money.customer.mmunclaimedremittance.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMUnclaimedDetailOrderResponse(

    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("last_updated_timestamp")
    val lastUpdatedTimestamp: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("fee")
    val fee: Double? = null,
    @SerializedName("discount_amount")
    val discountAmount: Double? = null,
    @SerializedName("product_service")
    val mmDetailProductService: DetailProductServiceResponse? = null,
    @SerializedName("b")
    val mmFee: DetailFeeResponse? = null,

    @SerializedName("additional_references")
    val additionalReferences: List<MMAdditionalRef>? = null,
    @SerializedName("product_service_group")
    val productServiceGroup:MMProductServiceGroup?=null

) : Parcelable {
    /**
     * Replaces the data class default; some labels, such as orderID, differ from the property
     * names, and nested objects print through their own toString.
     */
    override fun toString(): String {
        return "MMUnclaimedDetailOrderResponse(amount=$amount, lastUpdateTimestamp=$lastUpdatedTimestamp, orderID=$orderId, fee=$fee, discountAmount=$discountAmount, mmDetailProductService=$mmDetailProductService, mmFee=$mmFee, additionalReference=$additionalReferences, productServiceGroup=$productServiceGroup)"
    }
}
