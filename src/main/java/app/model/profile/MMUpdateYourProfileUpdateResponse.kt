/*
 * Response model holding a single customer_id string. Equality, hashing and the text form all
 * depend on that value, and a null id hashes to 0.
 */
package app.model.profile

import com.google.gson.annotations.SerializedName

class MMUpdateYourProfileUpdateResponse {
    @SerializedName("customer_id")
    private var customerId: String? = null

    override fun toString(): String {
        return "MMUpdateYourProfileUpdateResponse(customerID=$customerId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MMUpdateYourProfileUpdateResponse) {
            return false
        }
        // Two instances are equal only when their ids match, and two null ids also count as a
        // match.
        return if (customerId != other.customerId) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return customerId?.hashCode() ?: 0
    }
}
