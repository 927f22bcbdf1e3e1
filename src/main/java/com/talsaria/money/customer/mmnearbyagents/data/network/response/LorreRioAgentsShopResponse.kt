/*
 * Parcelable Gson model of an agent shop, with a list label that follows the app language.
 */
package com.talsaria.money.customer.mmnearbyagents.data.network.response

import android.os.Parcelable
import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.ViewItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LorreRioAgentsShopResponse(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("name_local")
    val nameLocal: String? = null,

    @SerializedName("shop_mobile_number")
    val phoneNo: String? = null,

    @SerializedName("address")
    val address: LorreRioAgentsAddressResponse? = null,

    @SerializedName("additional")
    val additional: LorreRioAgentsAdditional? = null

) : ViewItem(), Parcelable {
    override val labelByLanguage: String?
        get() = if (ConfigPreferences.currentLanguageCode == "en") {
            name
        } else {
            // Outside English the local name is used unless it is null or empty; for example,
            // nameLocal "" with name "Shop A" gives "Shop A".
            nameLocal?.takeIf { it.isNotEmpty() } ?: name
        }
}
