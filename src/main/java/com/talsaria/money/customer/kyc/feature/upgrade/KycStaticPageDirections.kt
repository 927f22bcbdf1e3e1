/*
 * Describes one navigation action to the static KYC page and turns its five values into a Bundle
 * whenever the navigation component reads the arguments. Each read builds a new Bundle from the
 * current property values. Equality comes from the data class over all five properties, while
 * hashCode and toString are written by hand.
 */
package com.talsaria.money.customer.kyc.feature.upgrade

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.kyc.R

data class KycStaticPageDirections(
    val staticPageType: Int,
    val kycTemplateId: Int,
    val rejectedReason: String?,
    val kycProvider: String?,
    val htmlPageUrl: String?
) : NavDirections {
    override val actionId: Int = R.id.kyc_action_to_kyc_kycstaticpagefragment

    /**
     * The two Ints are stored as ints and the three strings are stored as they are, so a null
     * string becomes a null entry under its key.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putInt("staticPageType", staticPageType)
            bundle.putString("rejectedReason", rejectedReason)
            bundle.putString("kycProvider", kycProvider)
            bundle.putString("htmlPageUrl", htmlPageUrl)
            bundle.putInt("kycTemplateId", kycTemplateId)
            return bundle
        }

    // Hashes the arguments in the same order as they are put into the bundle
    override fun hashCode(): Int {
        // Example: staticPageType 1, kycTemplateId 2 and all strings null give 1, 31, 961, 29791
        // and then 29791*31+2 = 923523.
        var result = staticPageType.hashCode()
        result = 31 * result + (rejectedReason?.hashCode() ?: 0)
        result = 31 * result + (kycProvider?.hashCode() ?: 0)
        result = 31 * result + (htmlPageUrl?.hashCode() ?: 0)
        result = 31 * result + kycTemplateId.hashCode()
        return result
    }

    /**
     * The label printed here names the navigation action, not this class.
     */
    override fun toString(): String =
        "KycActionToKycKycstaticpagefragment(staticPageType=$staticPageType, rejectedReason=$rejectedReason, " +
            "kycProvider=$kycProvider, htmlPageUrl=$htmlPageUrl, kycTemplateId=$kycTemplateId)"
}
