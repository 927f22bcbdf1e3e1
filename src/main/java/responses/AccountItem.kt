/*
 * A pair of key and value strings, both null by default.
 */
package responses

import com.google.gson.annotations.SerializedName

data class AccountItem(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
)
