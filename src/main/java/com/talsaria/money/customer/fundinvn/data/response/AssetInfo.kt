/*
 * Holds the asset data nested in a bank entry, which Gson fills from snake_case keys; assetId and
 * assetKey are private, so other code can read only cardNumber.
 */
package com.talsaria.money.customer.fundinvn.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetInfo(
    @SerializedName("asset_id")
    private val assetId: String? = null,
    @SerializedName("asset_key")
    private val assetKey: String? = null,
    @SerializedName("card_number")
    val cardNumber: String? = null
) : Parcelable
