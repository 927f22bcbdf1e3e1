/*
 * Gson model of a banner's action, image URL and link; each is optional.
 */
package listitem

import com.google.gson.annotations.SerializedName

data class BannerListItem(
    @SerializedName("action") val action: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("link") val link: String? = null
)
