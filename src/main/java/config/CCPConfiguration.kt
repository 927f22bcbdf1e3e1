/*
 * Gson model with one optional session_expiry integer, null when omitted.
 */
package config

import com.google.gson.annotations.SerializedName

data class CCPConfiguration(
    @SerializedName("session_expiry")
    val sessionExpiry: Int? = null
)
