/*
 * Parcelable Gson model of a township, carrying its province id and service details, with a label
 * chosen by the app language.
 */
package com.talsaria.money.customer.mmnearbyagents.data.network.response

import android.os.Parcelable
import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.ViewItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LorreRioAgentsTownshipResponse(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("province_id")
    val provinceId: Int? = null,

    @SerializedName("townshipCode")
    val townshipCode: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("nameLocal")
    val nameLocal: String? = null,

    @SerializedName("serviceDetails")
    val serviceDetails: List<LorreRioAgentsTownshipServiceDetail>? = null

) : ViewItem(), Parcelable {
    override val labelByLanguage: String?
        get() = if (ConfigPreferences.currentLanguageCode == "en") {
            name
        } else {
            // Only a null local name falls back to name, so an empty nameLocal still gives an
            // empty label here.
            nameLocal ?: name
        }
}
