/*
 * Township record read from JSON by Gson and parcelable, carrying NRC codes alongside its names;
 * the two NRC ints read as 0 when the JSON omits them. Like the province response, its label
 * returns name for "en" and otherwise nameLocal. For example, with a null nameLocal under any
 * non-English code, the label falls back to name.
 */
package com.talsaria.money.customer.mmupdateyourprofile.data.network.response

import com.talsaria.money.customer.constant.model.ViewItem
import com.google.gson.annotations.SerializedName
import app.config.ConfigPreferences
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMUpdateYourProfileTownshipResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("townshipCode") var townshipCode: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameLocal") var nameLocal: String? = null,
    @SerializedName("nrcId") var nrcID: Int = 0,
    @SerializedName("nrcCode") var divisionCode: Int = 0,
    @SerializedName("nrcCodeMM") var divisionCodeMM: String? = null,
    @SerializedName("nrcTownship") var nrcTownship: String? = null,
    @SerializedName("nrcTownshipMM") var nrcTownshipMM: String? = null,
) : ViewItem() {

    override val labelByLanguage: String? get() {
        return when (ConfigPreferences.getCurrentLanguageCode()) {
            "en" -> name
            else -> nameLocal ?: name
        }
    }
}
