/*
 * Request body whose nullable id list is serialized under the "announcement_ids" key.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class AnnouncementRequest(
     @SerializedName("announcement_ids")
    val recoveryInformation: List<Int>?){
}
