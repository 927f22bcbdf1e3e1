/*
 * Holds the navigation arguments for the action from the KYC screen to the static page fragment.
 * It has the same five fields as the popup variant but a different action id. arguments builds a
 * new Bundle on every read, and equality and hashing cover every field.
 */
package com.talsaria.money.customer.kyc.feature.identity

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.kyc.R

class KycStaticPageDirections(
    val staticPageType: Int,
    val kycTemplateId: Int,
    val rejectedReason: String?,
    val kycProvider: String?,
    val htmlPageUrl: String?
) : NavDirections {
    override val actionId: Int get() = R.id.kyc_action_kyc_to_kyc_kycstaticpagefragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The destination reads values under these exact keys. A null rejectedReason, kycProvider
        // or htmlPageUrl is stored as a null entry, not left out.
        result.putInt("staticPageType", this.staticPageType)
        result.putString("rejectedReason", this.rejectedReason)
        result.putString("kycProvider", this.kycProvider)
        result.putString("htmlPageUrl", this.htmlPageUrl)
        result.putInt("kycTemplateId", this.kycTemplateId)
        return result
    }

    override fun toString(): String =
        "KycActionKycToKycKycstaticpagefragment(staticPageType=$staticPageType, rejectedReason=$rejectedReason, kycProvider=$kycProvider, htmlPageUrl=$htmlPageUrl, kycTemplateId=$kycTemplateId)"

    /**
     * The class check means a KycPopupStaticPageDirections with identical values is never equal to
     * this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is KycStaticPageDirections) return false
        if (this.staticPageType != other.staticPageType) return false
        if (this.rejectedReason != other.rejectedReason) return false
        if (this.kycProvider != other.kycProvider) return false
        if (this.htmlPageUrl != other.htmlPageUrl) return false
        if (this.kycTemplateId != other.kycTemplateId) return false
        return true
    }

    /**
     * With all strings null, the hash reduces to staticPageType·31⁴ + kycTemplateId, so
     * staticPageType 0 with kycTemplateId 5 gives 5.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + staticPageType
        result = 31 * result + (rejectedReason?.hashCode() ?: 0)
        result = 31 * result + (kycProvider?.hashCode() ?: 0)
        result = 31 * result + (htmlPageUrl?.hashCode() ?: 0)
        result = 31 * result + kycTemplateId
        return result
    }
}
