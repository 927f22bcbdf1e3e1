/*
 * Gson model for a service group, mapping name to serviceName and name_local to serviceNameLocal;
 * every field is nullable.
 */
package app.mmservice

import com.google.gson.annotations.SerializedName

data class MmServiceGroupResponse (
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var serviceName: String? = null,
    @SerializedName("name_local")
    var serviceNameLocal: String? = null,
)
