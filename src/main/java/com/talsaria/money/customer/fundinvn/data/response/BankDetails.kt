/*
 * Describes one bank in a search result, filled by Gson from the serialized names. displayBankName
 * has no SerializedName, so Gson maps it from its own field name, and because it is a var it can
 * be set after parsing.
 */
package com.talsaria.money.customer.fundinvn.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankDetails(
    @SerializedName("name")
    val bankName: String? = null,
    @SerializedName("code")
    val bankCode: String? = null,
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("is_linked")
    val isLinked: Boolean? = null,
    @SerializedName("asset_information")
    val assetInfo: AssetInfo? = null,
    var displayBankName: String? = null
) : Parcelable
