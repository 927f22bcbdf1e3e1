package com.talsaria.money.customer.fundinvn.presentation.payment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey

/**
 * Implementation of passing the navigation arguments from
 * one fragment to another in a type-safe way.
 *
 * @property napasPage napas page
 */
data class FundInVNPaymentFragmentArgs(
    val napasPage: String? = null
) : NavArgs {

    companion object {
        /**
         * @suppress
         */
        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): FundInVNPaymentFragmentArgs {
            // A missing key leaves napasPage null, matching the constructor default.
            val __napasPage: String?
            if (bundle.hasKey("bundle", FundInVNPaymentFragmentArgs::class.java, "napasPage")) {
                // Only reached when the key is present; getString can still yield null for a
                // stored null.
                __napasPage = bundle.getString("napasPage")
            } else {
                __napasPage = null
            }
            return FundInVNPaymentFragmentArgs(__napasPage)
        }
    }
}
