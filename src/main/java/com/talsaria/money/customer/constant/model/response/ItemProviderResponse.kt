/*
 * Holds one provider entry parsed from JSON by Gson, where several keys differ from the property
 * names, such as label to nameProvider and image_url to avatarProvider. Every parameter has a
 * default, so a no-argument constructor exists and a key missing from the JSON leaves its field
 * null or false.
 */
package com.talsaria.money.customer.constant.model.response

import android.os.Parcelable
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemProviderResponse(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("label")
    var nameProvider: String? = null,

    @SerializedName("service_id")
    var serviceID: Int? = null,

    @SerializedName("priority")
    var priority: Int? = null,

    @SerializedName("image_url")
    var avatarProvider: String? = null,

    @SerializedName("provider_id")
    var providerId: Int? = null,

    @SerializedName("mto")
    var mto: String? = null,

    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    @SerializedName("nameLocalProvider")
    var nameLocalProvider: String? = null
) : TransInputCommon(), Parcelable {

    // mto and nameLocalProvider are left out of the string form
    override fun toString(): String {
        // Replaces the generated data-class toString and lists the other seven properties.
        return "ItemProviderResponse(id=$id, nameProvider=$nameProvider, serviceID=$serviceID, " +
            "priority=$priority, avatarProvider=$avatarProvider, providerId=$providerId, isSelected=$isSelected)"
    }
}
