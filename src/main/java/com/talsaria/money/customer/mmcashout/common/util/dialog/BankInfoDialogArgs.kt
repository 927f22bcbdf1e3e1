/*
 * Holds the seven optional texts of a bank information dialog, including account and mobile number
 * labels and values, as navigation arguments rebuilt from a Bundle.
 */
package com.talsaria.money.customer.mmcashout.common.util.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class BankInfoDialogArgs(
    val titleText: String? = null,
    val bodyText: String? = null,
    val accNoLabelText: String? = null,
    val accNoText: String? = null,
    val mobileNoLabelText: String? = null,
    val mobileNoText: String? = null,
    val positiveButtonText: String? = null,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BankInfoDialogArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = BankInfoDialogArgs::class.java.classLoader
            // Each field is read only when its key exists, so a bundle lacking some keys still
            // builds and those fields stay null; getString also gives null for a key holding a
            // non-string value.
            return BankInfoDialogArgs(
                titleText = if (bundle.containsKey("titleText"))
                    bundle.getString("titleText") else null,
                bodyText = if (bundle.containsKey("bodyText"))
                    bundle.getString("bodyText") else null,
                accNoLabelText = if (bundle.containsKey("accNoLabelText"))
                    bundle.getString("accNoLabelText") else null,
                accNoText = if (bundle.containsKey("accNoText"))
                    bundle.getString("accNoText") else null,
                mobileNoLabelText = if (bundle.containsKey("mobileNoLabelText"))
                    bundle.getString("mobileNoLabelText") else null,
                mobileNoText = if (bundle.containsKey("mobileNoText"))
                    bundle.getString("mobileNoText") else null,
                positiveButtonText = if (bundle.containsKey("positiveButtonText"))
                    bundle.getString("positiveButtonText") else null
            )
        }
    }
}
