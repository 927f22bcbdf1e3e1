/*
 * Holds one agent's extra-info record as parsed by Gson. The JSON keys field_1 to field_5 each
 * arrive as a name and value pair, mapped onto differently named nullable properties. The class is
 * Parcelable so it can travel in Android bundles. As a ViewItem it supplies a display label taken
 * only from cashOutTypeValue, choosing a language segment by
 * ConfigPreferences.currentLanguageCode.
 */
package com.talsaria.money.customer.mmnearbyagents.data.network.response

import android.os.Parcelable
import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.ViewItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LorreRioAgentsAdditional(

    @SerializedName("field_1_name")
    val ratingName: String? = null,

    @SerializedName("field_1_value")
    val ratingValue: String? = null,

    @SerializedName("field_2_name")
    val nameMm: String? = null,

    @SerializedName("field_2_value")
    val nameValueMm: String? = null,

    @SerializedName("field_3_name")
    val descriptionEng: String? = null,

    @SerializedName("field_3_value")
    val descriptionValueEng: String? = null,

    @SerializedName("field_4_name")
    val cashOutTypeName: String? = null,

    @SerializedName("field_4_value")
    val cashOutTypeValue: String? = null,

    @SerializedName("field_5_name")
    val typeDescriptionName: String? = null,

    @SerializedName("field_5_value")
    val typeDescriptionValue: String? = null
) : ViewItem(), Parcelable {
    // The value may hold "english|local" text; pick the part for the current language.
    override val labelByLanguage: String?
        get() {
            val data = cashOutTypeValue
            // For "Cash|Local" with code "en" the label is "Cash", and any other code gives
            // "Local". Because the value contains "|", split yields at least two parts, so index 1
            // always exists; parts past the second are dropped.
            if (data?.contains("|") == true) {
                val newData = cashOutTypeValue?.split("|")
                return if (ConfigPreferences.currentLanguageCode == "en") {
                    newData?.get(0)
                } else {
                    newData?.get(1)
                }
            } else {
                // Null or separator-free values are returned unchanged, so the label is null
                // whenever cashOutTypeValue is absent.
                return cashOutTypeValue
            }
        }

    override fun toString(): String {
        return "LorreRioAgentsAdditional(ratingName=$ratingName, ratingVale=$ratingValue, nameMm=$nameMm, nameValueMm=$nameValueMm, descriptionEng=$descriptionEng, descriptionValueEng=$descriptionValueEng, cashOutTypeName=$cashOutTypeName, cashOutTypeValue=$cashOutTypeValue, typeDescriptionName=$typeDescriptionName, typeDescriptionValue=$typeDescriptionValue)"
    }
}
