/*
 * Holds a province entry parsed by Gson, Parcelable for bundles, and shown as a ViewItem whose
 * label follows the current language setting.
 */
package com.talsaria.money.customer.mmnearbyagents.data.network.response

import android.os.Parcelable
import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.ViewItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LorreRioAgentsProvinceResponse(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("provinceCode")
    val provinceCode: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("nameLocal")
    val nameLocal: String? = null

) : ViewItem(), Parcelable {
    /**
     * With code "en" the label is name, which may be null. Any other code prefers nameLocal and
     * falls back to name, so {name="A", nameLocal=null} shows "A" in every language.
     */
    override val labelByLanguage: String?
        get() = if (ConfigPreferences.currentLanguageCode == "en") {
            name
        } else {
            nameLocal ?: name
        }

    override fun toString(): String {
        return "LorreRioAgentsProvinceResponse(id=$id, provinceCode=$provinceCode, name=$name, nameLocal=$nameLocal)"
    }
}
