/*
 * Request body pairing a service group id with an is_customer flag that defaults to true. Both
 * fields are private, so only the constructor sets them.
 */
package app.model.order2

import com.google.gson.annotations.SerializedName

class ServiceMenuRequest(
    @SerializedName("serviceGroupId")
    private var serviceGroupId: Int? = null,
    @SerializedName("is_customer")
    private var isCustomer: Boolean? = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceMenuRequest) {
            return false
        }
        if (serviceGroupId != other.serviceGroupId) {
            return false
        }
        if (isCustomer != other.isCustomer) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = serviceGroupId?.hashCode() ?: 0
        // With the defaults, the null id gives 0 and true gives 1231, so the hash is 31*0+1231 =
        // 1231.
        result = 31 * result + (isCustomer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ServiceMenuRequest(serviceGroupId=$serviceGroupId, isCustomer=$isCustomer)"
    }
}
