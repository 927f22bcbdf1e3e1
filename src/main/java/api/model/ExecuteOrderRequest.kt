/*
 * Request body whose security object is required and is sent by Gson under the key "security".
 */
package api.model

import com.google.gson.annotations.SerializedName

data class ExecuteOrderRequest(
    @SerializedName("security")
    

    val security: Security
)
