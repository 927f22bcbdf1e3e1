/*
 * Menu entry filled by Gson from snake_case JSON keys; all four strings are nullable, so keys
 * missing from the JSON stay null.
 */
package com.talsaria.money.customer.utility.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets an entry travel in Bundles.
 */
@Parcelize
data class MenuItem(
    @SerializedName("label_en")
    var labelEn: String? = null,
    @SerializedName("label_local")
    var labelLocal: String? = null,
    @SerializedName("logo_url")
    var logoUrl: String? = null,
    @SerializedName("deeplink")
    var deeplink: String? = null

) : Parcelable
