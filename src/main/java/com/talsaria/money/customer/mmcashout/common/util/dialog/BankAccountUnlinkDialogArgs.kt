/*
 * Carries the four optional texts of the unlink dialog as navigation arguments and rebuilds them
 * from a Bundle, leaving any absent key as null.
 */
package com.talsaria.money.customer.mmcashout.common.util.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class BankAccountUnlinkDialogArgs(
    val titleText: String? = null,
    val bodyText: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BankAccountUnlinkDialogArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = BankAccountUnlinkDialogArgs::class.java.classLoader
            // A missing key gives null, and getString also returns null for a key holding a
            // non-string value.
            return BankAccountUnlinkDialogArgs(
                titleText = if (bundle.containsKey("titleText"))
                    bundle.getString("titleText") else null,
                bodyText = if (bundle.containsKey("bodyText"))
                    bundle.getString("bodyText") else null,
                positiveButtonText = if (bundle.containsKey("positiveButtonText"))
                    bundle.getString("positiveButtonText") else null,
                negativeButtonText = if (bundle.containsKey("negativeButtonText"))
                    bundle.getString("negativeButtonText") else null
            )
        }
    }
}
