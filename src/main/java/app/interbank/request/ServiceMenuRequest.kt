/*
 * Gson body for the service-menu lookup; every field is optional, and isCustomer defaults to true.
 */
package app.interbank.request

import com.google.gson.annotations.SerializedName

data class ServiceMenuRequest(
    @SerializedName("serviceGroupId")
    private var serviceGroupId: Int? = null,
    @SerializedName("kyc_level")
    private var kycLevel: Int? = null,
    @SerializedName("is_customer")
    private var isCustomer: Boolean? = true
)
