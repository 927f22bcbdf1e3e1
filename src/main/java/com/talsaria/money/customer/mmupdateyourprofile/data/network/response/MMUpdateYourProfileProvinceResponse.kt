/*
 * Province record read from JSON by Gson and parcelable for passing between screens. Its label
 * follows the current language: "en" returns name, and any other code returns nameLocal, falling
 * back to name when nameLocal is null.
 */
package com.talsaria.money.customer.mmupdateyourprofile.data.network.response

import com.talsaria.money.customer.constant.model.ViewItem
import com.google.gson.annotations.SerializedName
import app.config.ConfigPreferences
import kotlinx.parcelize.Parcelize

@Parcelize
data class MMUpdateYourProfileProvinceResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("provinceCode") var provinceCode: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("nameLocal") var nameLocal: String? = null
) : ViewItem() {

    override val labelByLanguage: String? get() {
        return when (ConfigPreferences.getCurrentLanguageCode()) {
            "en" -> name
            else -> nameLocal ?: name
        }
    }
}
