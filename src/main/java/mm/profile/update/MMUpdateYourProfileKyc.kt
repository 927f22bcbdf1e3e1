/*
 * Wraps the primary identity under the kyc key, replaceable via var.
 */
package mm.profile.update

import com.google.gson.annotations.SerializedName

data class MMUpdateYourProfileKyc(
        @SerializedName("primary_identity")
        var primaryIdentity: MMUpdateYourProfilePrimaryIdentity? = null

)
