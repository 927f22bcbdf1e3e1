/*
 * Gson response model holding a nullable is_active flag that defaults to false.
 */
package app.account2

import com.google.gson.annotations.SerializedName

data class B2BAccountMappingResponse(
    @SerializedName("is_active") var isActive: Boolean? = false
)
