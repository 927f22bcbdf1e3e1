/*
 * Handles the link-account action. It records the choice with two analytics calls, then navigates
 * to the OTP screen with the deeplink argument, the link response and the service id. It is typed
 * as a no-argument function, so it can be passed as a plain callback.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import analytics.ScreenEvents
import com.talsaria.money.customer.mmcashout.data.network.response.LinkBankAccResponse
import analytics.AnalyticsKey
import analytics.AnalyticsValue
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LinkAccountClickListener(
    private val fragment: MABVerifyBankAccountFragment,
    private val linkBankData: LinkBankAccResponse
) : () -> Unit {
    override fun invoke() {
        linkAccount()
    }

    private fun linkAccount() {
        fragment.analyticsProvider.track(ScreenEvents.MenuBase.LinkAccount(AnalyticsValue.YES.value))
        // The reference is null when the response has no otp, and the payload then holds a null
        // value under that key.
        val otpRef = linkBankData.otp?.userReferenceCode
        val pairs = arrayOf(
            AnalyticsKey.OTP_REF_NUMBER.key to otpRef
        )
        val analyticsPayload = hashMapOf(*pairs)
        fragment.mixPanel.trackEvent(
            "Link This Account click",
            analyticsPayload as HashMap<String, Any>
        )
        // A new MainScope is created on each call and runs the navigation on the main thread.
        MainScope().launch {
            // A missing serviceId is passed as 0.
            fragment.findNavController().navigateIfActionExists(
                BankVerifyToOtpDirections(
                    fragment.navArgs.MMServiceDeeplinkModel,
                    linkBankData,
                    fragment.serviceId ?: 0
                ),
                null
            )
        }
    }
}
