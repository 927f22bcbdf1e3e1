/*
 * Holds an asset card read by Gson from snake_case keys; every field is nullable and defaults to
 * null.
 */
package app.asset

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("asset_key")
    val assetKey: String? = null,

    @SerializedName("asset_references")
    val assetReferences: List<AssetReferences>? = null
) {
    /**
     * Overrides the data-class toString; null fields print as null and the list prints through its
     * own toString.
     */
    override fun toString(): String =
        "Card(id=" + id + ", assetKey=" + assetKey + ", assetReferences=" + assetReferences + ""
}
