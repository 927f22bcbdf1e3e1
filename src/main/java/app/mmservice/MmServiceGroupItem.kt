/*
 * Gson model for a service group item; the uploaded_image_url key fills imageName, and every field
 * is nullable.
 */
package app.mmservice

import com.google.gson.annotations.SerializedName

data class MmServiceGroupItem(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("uploaded_image_url")
    var imageName: String? = null,
)
