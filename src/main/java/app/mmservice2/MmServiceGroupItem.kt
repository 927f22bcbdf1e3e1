/*
 * Gson model of one service group item, reading JSON uploaded_image_url into imageName; every
 * field is nullable.
 */
package app.mmservice2

import com.google.gson.annotations.SerializedName

data class MmServiceGroupItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("uploaded_image_url")
    val imageName: String? = null
)
