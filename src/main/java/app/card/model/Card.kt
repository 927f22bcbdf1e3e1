/*
 * Holds a card asset read by Gson from snake_case keys, with nullable fields and an optional
 * provider.
 */
package app.card.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a Card can be built with any subset of its fields.
 */
data class Card(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("asset_key")
    val assetKey: String? = null,
    @SerializedName("asset_references")
    val assetReferences: List<AssetReference>? = null,
    @SerializedName("provider")
    val provider: String? = null
) {
    /**
     * Each AssetReference prints through its own toString.
     */
    override fun toString(): String =
        "Card(id=$id, assetKey=$assetKey, assetReferences=$assetReferences, provider=$provider)"
}
