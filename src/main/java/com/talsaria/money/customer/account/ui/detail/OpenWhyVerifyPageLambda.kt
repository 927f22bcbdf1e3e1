/*
 * Opens the why-verify static page through a deep link. The link is built from the customer's KYC
 * level and the config item found for that level. The code decides whether to open a page at all,
 * which KYC provider to pass, and whether to show the configured whyToUpgrade URL or the build's
 * domain.
 */
package com.talsaria.money.customer.account.ui.detail

import android.net.Uri
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.util.ErrorDrawableMapper
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import app.config.ConfigPreferences.getCustomerConfiguration
import app.shared.model.PaymentProvider
import app.shared.model.VerificationGuideType
import settings.getBuildSettings

class OpenWhyVerifyPageLambda(private val fragment: AccountDetailFragment) : () -> Unit {
    override fun invoke() {
        val whyVerifyBuiltIn = fragment.requireContext().packageName.getBuildSettings().getDomain()
        val kycLevel = AppDataHolder.getInstance().accountDetail?.kyc?.level.orZero()
        val configKyc = ErrorDrawableMapper.findKycItemByLevel(kycLevel)
        val uriBuilder = "truemoneycx://kyc-upgrade/static-page".toUri().buildUpon()
            .appendQueryParameter(
                "static_page_type",
                VerificationGuideType.WHY_VERIFY.pageType.toString()
            )

        var uri: Uri? = null

        // whyToUpgrade counts as an HTML page only when it is non-empty and parses to a Uri with a
        // scheme, e.g. an https address; text without a scheme gives false.
        val isHtmlPage = when {
            configKyc?.whyToUpgrade.isNullOrEmpty() -> false
            else -> try {
                !Uri.parse(configKyc?.whyToUpgrade).scheme.isNullOrEmpty()
            } catch (e: NullPointerException) {
                false
            }
        }
        val kycProvider = PaymentProvider.fromValue(configKyc?.provider)

        // When the level is above 0 and the provider is unknown, or is MY_IR_TRUEMONEY with no
        // HTML page, no link is built. For example, level 2 with no provider leaves uri null.
        val intentToCustomer =
            kycLevel > 0 && (kycProvider == null || kycProvider == PaymentProvider.MY_IR_TRUEMONEY && !isHtmlPage)
        if (!intentToCustomer) {
            uri = uriBuilder.appendQueryParameter(
                "kyc_provider",
                (kycProvider ?: PaymentProvider.fromValue(getCustomerConfiguration().kycProvider))?.value
            ).appendQueryParameter(
                "html_page_url",
                if (isHtmlPage) {
                    configKyc?.whyToUpgrade
                } else {
                    whyVerifyBuiltIn
                }
            ).build()
        }
        // Navigation happens only when a uri was built.
        uri?.also {
            fragment.findNavController().navigateDeepLinkWithOptions(it)
        }
    }
}
