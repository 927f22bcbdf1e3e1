/*
 * Reads one optional link string from a response, which stays null when absent.
 */
package app.model.response

import com.google.gson.annotations.SerializedName

data class P2pLinkResponse(
    @SerializedName("link")
    val link: String? = null
)
