/*
 * Sends one nullable service group id under the mm_service_group_id key.
 */
package app.model.request

import com.google.gson.annotations.SerializedName

data class ServiceRequest(
    @SerializedName("mm_service_group_id")
    val serviceGroupId: Int?
)
