/*
 * Gson model of a service group: id, name read into serviceName, and name_local read into
 * serviceNameLocal.
 */
package app.mmservice2

import com.google.gson.annotations.SerializedName

data class MmServiceGroupResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val serviceName: String? = null,
    @SerializedName("name_local")
    val serviceNameLocal: String? = null
)
