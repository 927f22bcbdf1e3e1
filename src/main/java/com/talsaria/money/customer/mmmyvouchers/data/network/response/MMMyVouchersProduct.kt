/*
 * Carries a voucher's product name and five reference strings, mapped by Gson from JSON and
 * parcelled along with the voucher item that holds it.
 */
package com.talsaria.money.customer.mmmyvouchers.data.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an empty product can be built with no arguments.
 */
@Parcelize
data class MMMyVouchersProduct(
    @SerializedName("product_name") var productName: String? = null,
    @SerializedName("product_ref1") var productRef1: String? = null,
    @SerializedName("product_ref2") var productRef2: String? = null,
    @SerializedName("product_ref3") var productRef3: String? = null,
    @SerializedName("product_ref4") var productRef4: String? = null,
    @SerializedName("product_ref5") var productRef5: String? = null
) : Parcelable
