/*
 * Gson-mapped Parcelable entry for one voucher the customer holds, with its product, money values,
 * usage and deletion flags and expiry. Only id is non-null, so callers must handle null for every
 * other field.
 */
package com.talsaria.money.customer.melvelia.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * amount and fee stay raw strings, so callers parse them; only product is reassignable after
 * creation.
 */
@Parcelize
data class MelveLiaMyVoucherItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("voucher_id")
    val voucherId: String?,
    @SerializedName("voucher_type")
    val voucherType: String?,
    @SerializedName("product")
    var product: MelveLiaProduct?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("fee")
    val fee: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("is_used")
    val isUsed: Boolean?,
    @SerializedName("is_deleted")
    val isDeleted: Boolean?,
    @SerializedName("expire_date_timestamp")
    val expireDateTimestamp: String?
) : Parcelable {
    override fun toString(): String {
        // product is printed through its own toString, and expireDateTimestamp is labelled
        // expireDate.
        return "MelveLiaMyVoucherItem(" +
            "id=$id, " +
            "voucherId=$voucherId, " +
            "voucherType=$voucherType, " +
            "product=$product, " +
            "amount=$amount, " +
            "fee=$fee, " +
            "currency=$currency, " +
            "isUsed=$isUsed, " +
            "isDeleted=$isDeleted, " +
            "expireDate=$expireDateTimestamp)"
    }
}
