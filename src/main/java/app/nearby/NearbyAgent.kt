/*
 * Models one nearby agent shop parsed by Gson. It exposes id, name, business hours and an Address,
 * and keeps the agent id, local name, acquisition source and contact fields private.
 */
package app.nearby

import com.google.gson.annotations.SerializedName

data class NearbyAgent(
    @SerializedName("id") val id: Int?,
    @SerializedName("agent_id") private val agentId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_local") private val nameLocal: String?,
    @SerializedName("acquisition_source") private val acquisitionSource: String?,
    @SerializedName("shop_mobile_number") private val shopMobileNumber: String?,
    @SerializedName("shop_telephone_number") private val shopTelephoneNumber: String?,
    @SerializedName("shop_email") private val shopEmail: String?,
    @SerializedName("business_hour") val businessHour: String?,
    @SerializedName("address") val address: Address?
) {
    /**
     * Prints every field by name, including the private ones. The address is rendered through
     * Address.toString, so it appears as that comma-joined summary rather than field by field; a
     * null address prints as null.
     */
    override fun toString(): String {
        return "NearbyAgent(id=$id, agentId=$agentId, name=$name, nameLocal=$nameLocal, " +
                "acquisitionSource=$acquisitionSource, shopMobileNumber=$shopMobileNumber, " +
                "shopTelephoneNumber=$shopTelephoneNumber, shopEmail=$shopEmail, " +
                "businessHour=$businessHour, address=$address)"
    }
}
