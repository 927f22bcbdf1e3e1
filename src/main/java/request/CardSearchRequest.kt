/*
 * A Gson body that sends useCases under providers plus an optional limit; both default to null.
 */
package request

import com.google.gson.annotations.SerializedName

data class CardSearchRequest(
    @SerializedName("providers")
    val useCases: List<String>? = null,
    @SerializedName("limit")
    val limit: Int? = null
)
