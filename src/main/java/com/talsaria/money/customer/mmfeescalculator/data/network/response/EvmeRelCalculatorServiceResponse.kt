/*
 * Holds one service parsed by Gson from a network response and picks its display label for the
 * current app language.
 */
package com.talsaria.money.customer.mmfeescalculator.data.network.response

import com.talsaria.money.customer.constant.model.ViewItem
import com.google.gson.annotations.SerializedName
import app.config.ConfigPreferences
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvmeRelCalculatorServiceResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("mm_service_group_id")
    private val mmServiceGroupID: Int?,

    @SerializedName("mm_service_group_item_id")
    private val mmServiceGroupItemID: Int?,

    @SerializedName("serviceName")
    val name: String?,

    @SerializedName("description")
    private var description: String?,

    @SerializedName("status")
    private val status: Int?,

    @SerializedName("localName")
    private val localName: String?,

    @SerializedName("uploaded_image_url")
    val imageURL: String?
) : ViewItem() {

    /**
     * The getter is recomputed on every read, so a change of language takes effect on existing
     * objects.
     */
    override val labelByLanguage: String? get() {
        return if (ConfigPreferences.getCurrentLanguageCode() == "en") {
            // English has no fallback: a null serviceName gives a null label even when localName
            // is set.
            name
        } else {
            localName ?: name
        }
    }
}
