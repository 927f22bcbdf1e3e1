/*
 * Holds a Gson-parsed user check result: flags for profile, identity, binding, OTP need and
 * membership, plus a customer id.
 */
package app.user

import com.google.gson.annotations.SerializedName

data class CheckUserResponse(
    @SerializedName("has_profile") val hasProfile: Boolean,
    @SerializedName("has_identity") val hasIdentity: Boolean,
    @SerializedName("is_bound") val isBound: Boolean,
    @SerializedName("is_need_otp") private val isNeedOtp: Boolean,
    @SerializedName("is_member") val isMember: Boolean,
    @SerializedName("customer_id") val customerId: Int
) {
    /**
     * Prints isNeedOtp under the label needOtp and ends with a fixed otp=null, since the class has
     * no otp field.
     */
    override fun toString(): String {
        return "CheckUserResponse(hasProfile=$hasProfile, hasIdentity=$hasIdentity, " +
                "isBound=$isBound, needOtp=$isNeedOtp, isMember=$isMember, " +
                "customerId=$customerId, otp=null)"
    }
}
