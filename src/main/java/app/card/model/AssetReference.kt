/*
 * Holds one key/value pair mapped by Gson from JSON; either field stays null when its key is
 * absent.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

data class AssetReference(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
) {
    /**
     * Produces text in the form AssetReferences(key=…, value=…), showing null for an unset field.
     */
    override fun toString(): String = "AssetReferences(key=$key, value=$value)"
}
