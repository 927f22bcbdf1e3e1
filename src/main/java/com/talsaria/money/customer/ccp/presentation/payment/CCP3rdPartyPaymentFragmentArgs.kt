/*
 * Rebuilds the payment screen's navigation arguments from a Bundle. Both values are optional
 * strings, and each stays null when its key is absent.
 */
package com.talsaria.money.customer.ccp.presentation.payment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey

data class CCP3rdPartyPaymentFragmentArgs(
    @JvmField
    val providerDataJson: String? = null,
    @JvmField
    val widgetResponse: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CCP3rdPartyPaymentFragmentArgs {
            // The provider key is checked through the hasKey helper, while the widget key uses
            // plain containsKey.
            val providerDataJson = if (bundle.hasKey("bundle", CCP3rdPartyPaymentFragmentArgs::class.java, "providerDataJson")) {
                bundle.getString("providerDataJson")
            } else {
                null
            }
            // If the key is absent, getString is never called and the value stays null.
            val widgetResponse = if (bundle.containsKey("widgetResponse")) bundle.getString("widgetResponse") else null
            return CCP3rdPartyPaymentFragmentArgs(providerDataJson, widgetResponse)
        }
    }
}
