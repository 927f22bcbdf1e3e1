/*
 * Carries the receipt screen's optional gift code and JSON gift response, each defaulting to an
 * empty string, and rebuilds them from a navigation Bundle.
 */
package com.talsaria.money.customer.renvatra.presentation.receipt

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrueGiftReceiptFragmentArgs(
    @JvmField val giftCode: String? = "",
    @JvmField val giftResponse: String? = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrueGiftReceiptFragmentArgs {
            bundle.setClassLoader(TrueGiftReceiptFragmentArgs::class.java.classLoader)
            // A missing key gives an empty string, while a key stored as null gives null.
            return TrueGiftReceiptFragmentArgs(
                if (bundle.containsKey("giftCode")) bundle.getString("giftCode") else "",
                if (bundle.containsKey("giftResponse")) bundle.getString("giftResponse") else ""
            )
        }
    }
}
