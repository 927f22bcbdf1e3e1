/*
 * Gson key/value pair of strings; each stays null when absent from the JSON.
 */
package app.asset

import com.google.gson.annotations.SerializedName

data class AssetReferences(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("value")
    val value: String? = null
)
