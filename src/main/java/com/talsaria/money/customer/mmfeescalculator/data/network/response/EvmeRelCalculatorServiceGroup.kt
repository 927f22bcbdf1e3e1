/*
 * Holds one service group parsed by Gson and picks its display label for the current app language.
 * The label falls back to the plain name whenever the language-specific name is null.
 */
package com.talsaria.money.customer.mmfeescalculator.data.network.response

import com.talsaria.money.customer.constant.model.ViewItem
import com.google.gson.annotations.SerializedName
import app.config.ConfigPreferences
import kotlinx.parcelize.Parcelize

/**
 * Responsible for parsing services of EvmeRel Calculator
 */
@Parcelize
data class EvmeRelCalculatorServiceGroup(
    @SerializedName("id")
    val id: Int,

    @SerializedName("serviceGroupName")
    val serviceGroupName: String?,

    @SerializedName("eq_service_group_id")
    private val eqServiceGroupId: Int?,

    @SerializedName("name_local")
    private val nameLocal: String?,

    @SerializedName("uploaded_image_url")
    override val imageUrl: String?,

    val name: String?
) : ViewItem() {
    override val labelByLanguage: String? get() {
        // Only the exact code "en" selects serviceGroupName; every other value takes the local
        // branch. The check runs again on each read, so a language change shows up without
        // rebuilding the object.
        return if (ConfigPreferences.getCurrentLanguageCode() == "en") {
            serviceGroupName ?: name
        } else {
            nameLocal ?: name
        }
    }
}
