/*
 * Maps a nearby agent's JSON record onto nullable read-only properties that Gson fills by
 * reflection. The record holds ids, names, contact details, business hours and a nested
 * AgentAddress. toString, equals and hashCode treat that nested address as a value by delegating
 * to AgentAddress. As a result, two agents are equal only when all 22 address properties also
 * match.
 */
package app.model.agent

import com.google.gson.annotations.SerializedName

class NearByAgent {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("agent_id")
    val agentId: Int? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("name_local")
    val nameLocal: String? = null

    @SerializedName("acquisition_source")
    val acquisitionSource: String? = null

    @SerializedName("shop_mobile_number")
    val shopMobileNumber: String? = null

    @SerializedName("shop_telephone_number")
    val shopTelephoneNumber: String? = null

    @SerializedName("shop_email")
    val shopEmail: String? = null

    @SerializedName("business_hour")
    val businessHour: String? = null

    /**
     * Gson builds this nested object from the address JSON object, and it stays null when the key
     * is missing.
     */
    @SerializedName("address")
    val address: AgentAddress? = null

    /**
     * Output is labelled LorreRioAgents, not the class name. The address goes through
     * AgentAddress.toString, so only its main parts appear.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("LorreRioAgents(")
        builder.append("id=$id")
        builder.append(", agentId=$agentId")
        builder.append(", name=$name")
        builder.append(", nameLocal=$nameLocal")
        builder.append(", acquisitionSource=$acquisitionSource")
        builder.append(", shopMobileNumber=$shopMobileNumber")
        builder.append(", shopTelephoneNumber=$shopTelephoneNumber")
        builder.append(", shopEmail=$shopEmail")
        builder.append(", businessHour=$businessHour")
        builder.append(", address=$address")
        builder.append(")")
        return builder.toString()
    }

    /**
     * Checks the ten properties in declaration order with ==. id and agentId compare boxed Ints by
     * value, and address compares through AgentAddress.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NearByAgent) return false

        if (id != other.id) return false
        if (agentId != other.agentId) return false
        if (name != other.name) return false
        if (nameLocal != other.nameLocal) return false
        if (acquisitionSource != other.acquisitionSource) return false
        if (shopMobileNumber != other.shopMobileNumber) return false
        if (shopTelephoneNumber != other.shopTelephoneNumber) return false
        if (shopEmail != other.shopEmail) return false
        if (businessHour != other.businessHour) return false
        if (address != other.address) return false

        return true
    }

    /**
     * Combines the same ten properties as equals using the 31-multiplier fold, with null as 0.
     * With only id = 5 set, the result is 5 times 31 to the ninth power, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (agentId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (nameLocal?.hashCode() ?: 0)
        result = 31 * result + (acquisitionSource?.hashCode() ?: 0)
        result = 31 * result + (shopMobileNumber?.hashCode() ?: 0)
        result = 31 * result + (shopTelephoneNumber?.hashCode() ?: 0)
        result = 31 * result + (shopEmail?.hashCode() ?: 0)
        result = 31 * result + (businessHour?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }
}
