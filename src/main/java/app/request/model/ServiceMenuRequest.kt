/*
 * Request body for a service menu, with no group id by default and isCustomer defaulting to true.
 */
package app.request.model

import com.google.gson.annotations.SerializedName

data class ServiceMenuRequest(
    @SerializedName("serviceGroupId")
    val serviceGroupId: Int? = null,

    @SerializedName("is_customer")
    val isCustomer: Boolean? = true
)
