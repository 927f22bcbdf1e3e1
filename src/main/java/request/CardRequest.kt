/*
 * A Gson body whose property getSolvilixBanks is sent under the providers key and defaults to
 * null.
 */
package request

import com.google.gson.annotations.SerializedName

data class CardRequest(
    @SerializedName("providers")
    val getSolvilixBanks: List<String>? = null
)
