package solvilix

import com.google.gson.annotations.SerializedName

/** What pays the order: a new card's token, a saved card's asset key or a bank source. */
data class SolvilixAssets(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("save_card")
    val saveCard: Boolean? = null,
    @SerializedName("asset_key")
    val assetKey: String? = null,
    @SerializedName("source")
    val source: String? = null
)
