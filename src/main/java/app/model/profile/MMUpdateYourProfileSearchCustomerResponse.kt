/*
 * Response model that Gson fills from the customers and memberName keys. Customers can be read
 * from outside, while memberName stays private, and equality checks both fields in turn.
 */
package app.model.profile

import com.google.gson.annotations.SerializedName
import mm.profile.update.UpdateProfileCustomer

class MMUpdateYourProfileSearchCustomerResponse {
    @SerializedName("customers")
    val customers: List<UpdateProfileCustomer>? = null

    @SerializedName("memberName")
    private var memberName: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MMUpdateYourProfileSearchCustomerResponse) {
            return false
        }
        if (customers != other.customers) {
            return false
        } else if (memberName != other.memberName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value yields 0 for null, so hashing does not throw
        // before Gson has set either field.
        var result = customers.hashCode()
        result = 31 * result + memberName.hashCode()
        return result
    }

    override fun toString(): String {
        return "MMUpdateYourProfileSearchCustomerResponse(kycs=$customers, memberName=$memberName)"
    }
}
