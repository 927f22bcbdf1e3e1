/*
 * A Gson body that carries the image as a nullable string under image.
 */
package request

import com.google.gson.annotations.SerializedName

data class UploadFileRequest(
    @SerializedName("image") val image: String?
)
