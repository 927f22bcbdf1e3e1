/*
 * Holds one voucher entry as Gson maps it from JSON by the serialized names, and Parcelize lets it
 * be put into a Bundle, as the collected tab does when it opens a voucher.
 */
package com.talsaria.money.customer.mmmyvouchers.data.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field but id is nullable, so any of them may come back as null, and product alone can be
 * reassigned after creation.
 */
@Parcelize
data class MMMyVouchersItem(
    @SerializedName("id") val id: Int,
    @SerializedName("voucher_id") val voucherId: String?,
    @SerializedName("voucher_type") val voucherType: String?,
    @SerializedName("product") var product: MMMyVouchersProduct?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("fee") val fee: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("is_used") val isUsed: Boolean?,
    @SerializedName("is_deleted") val isDeleted: Boolean?,
    @SerializedName("expire_date_timestamp") val expireDate: String?
) : Parcelable
