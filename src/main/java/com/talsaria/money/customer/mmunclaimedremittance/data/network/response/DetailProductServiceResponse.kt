/*
 * Carries a product's name, display name and local display name, each read by Gson and left null
 * when its JSON key is absent.
 */
package com.talsaria.money.customer.mmunclaimedremittance.data.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailProductServiceResponse(

    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("display_name_local")
    val displayNameLocal: String? = null

) : Parcelable
