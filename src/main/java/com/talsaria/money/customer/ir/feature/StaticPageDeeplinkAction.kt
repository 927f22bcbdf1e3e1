/*
 * Builds the KYC-upgrade static-page deep link for the work-permit photo guide and navigates to
 * it, clearing the ir navigation graph from the back stack. The query carries the page type, a
 * chosen KYC provider and the configured work-permit template id.
 */
package com.talsaria.money.customer.ir.feature

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.util.ErrorDrawableMapper
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.internationalremittance.R
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import app.config.ConfigPreferences
import app.shared.model.VerificationGuideType
import app.shared.model.PaymentProvider

class StaticPageDeeplinkAction(
    private val fragment: IrDeeplinkHandlerFragment
) : () -> Unit {
    override fun invoke() {
        val nav = fragment.findNavController()
        val pageType = VerificationGuideType.HOW_TO_TAKE_WORK_PERMIT_PHOTO.pageType
        // This is null when the customer configuration has no KYC configurations or no work-permit
        // template id.
        val workPermitTemplateId = ConfigPreferences.customerConfiguration.kycConfigurations?.workPermitUpgradeTemplateId
        val uri = Uri.parse("truemoneycx://kyc-upgrade/static-page").buildUpon()
            .appendQueryParameter("static_page_type", pageType.toString())
            .appendQueryParameter(
                "kyc_provider",
                // Expired work permits always go to the in-house provider, otherwise the level's configured one
                ErrorDrawableMapper.run {
                    // kycLevel is null when there is no account detail or KYC data, and orZero
                    // supplies the level passed to the lookup.
                    val kycLevel = AppDataHolder.instance.accountDetail?.kyc?.level
                    val kycItem = ErrorDrawableMapper.findKycItemByLevel(kycLevel.orZero())
                    // The check reads the nav graph view model at invoke time, so each tap
                    // reflects that view model's current state.
                    if (fragment.getNavGraphViewModel().hasExpiredWorkPermit()) {
                        PaymentProvider.MY_IR_TRUEMONEY
                    } else {
                        // A null kycItem or provider is passed as is to fromValue, and a null
                        // result becomes a null kyc_provider value through ?.value below.
                        PaymentProvider.fromValue(kycItem?.provider)
                    }
                }?.value
            )
            .appendQueryParameter(
                "kyc_template_id",
                workPermitTemplateId?.toString()
            )
            .build()
        // Popping ir_navigation_graph inclusively, as OpenKycUpgradeAction does, means that going
        // back from the static page does not reenter this flow.
        nav.navigateIfDeepLinkExists(uri, NavOptions.Builder()
            .setPopUpTo(R.id.ir_navigation_graph, true)
            .build())
    }
}
