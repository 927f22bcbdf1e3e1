/*
 * Gson language entry with a code, name and short name; isSelected can be changed in place, and
 * DEFAULT gives English with code "en".
 */
package com.talsaria.money.customer.utility.models

import com.google.gson.annotations.SerializedName

data class LanguageModel(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("short_name")
    val shortName: String? = null,
    var isSelected: Boolean = false,
) {
    companion object {
        val DEFAULT = LanguageModel("en", "English", "EN")
    }
}
