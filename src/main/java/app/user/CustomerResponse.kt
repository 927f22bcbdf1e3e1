/*
 * Gson-mapped customer payload that carries only a nullable id.
 */
package app.user

import com.google.gson.annotations.SerializedName

data class CustomerResponse(
    @SerializedName("id") val id: Int? = null
)
