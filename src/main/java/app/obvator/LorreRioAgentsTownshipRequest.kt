/*
 * Gson request body carrying only a nullable province_id.
 */
package app.obvator

import com.google.gson.annotations.SerializedName

data class LorreRioAgentsTownshipRequest(
    @SerializedName("province_id")
    val provinceId: Int? = null
)
