/*
 * Security block: nullable code, ref and user ref strings, a required SecurityType and an optional
 * integer merchant id, each under its own JSON key.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class Security(
    @SerializedName("code")
    

    val code: String? = null,
    @SerializedName("ref")
    

    val ref: String? = null,
    @SerializedName("user_ref")
    

    val userRef: String? = null,
    @SerializedName("type")
    

    val type: SecurityType,
    @SerializedName("merchant_id")
    

    val merchantId: Int? = null
)
