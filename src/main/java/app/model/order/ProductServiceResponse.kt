/*
 * Product service details mapped by Gson from snake_case JSON keys; non-null strings default to
 * empty, so absent keys yield "" rather than null.
 */
package app.model.order

import com.google.gson.annotations.SerializedName

data class ProductServiceResponse(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("currency")
    val currency: String = "",

    @SerializedName("image_url")
    val imageUrl: String = "",

    @SerializedName("display_name")
    val displayName: String = "",

    @SerializedName("display_name_local")
    val displayNameLocal: String = ""
)
