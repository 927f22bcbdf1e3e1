/*
 * Gson model of one bank entry; every field is nullable, so a JSON key that is absent leaves that
 * property null.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case keys such as logo_url and payment_method to camelCase properties.
 */
data class Bank(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("payment_method")
    val paymentMethod: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("provider")
    val provider: String? = null
)
