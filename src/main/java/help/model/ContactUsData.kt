/*
 * Holds one contact-us entry read from JSON by Gson. Every field is nullable, so keys missing from
 * the JSON stay null, and each entry can be passed wherever a SelectionState is expected.
 */
package help.model

import com.talsaria.money.customer.help.feature.SelectionState
import com.google.gson.annotations.SerializedName

/**
 * Priority and isButton are nullable boxed types, so an absent value reads as null rather than 0
 * or false.
 */
data class ContactUsData(
    @SerializedName("key")
    val key: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("action_value")
    val actionValue: String?,
    @SerializedName("is_button")
    val isButton: Boolean?,
    @SerializedName("icon_url")
    val iconUrl: String?
) :SelectionState()
