/*
 * Holds this screen's single required navigation argument, a serialized deeplink model string, and
 * rebuilds it from a Bundle.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.added

import android.os.Bundle
import androidx.navigation.NavArgs

data class MABAddedBankAccountFragmentArgs(val MMServiceDeeplinkModel: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MABAddedBankAccountFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(MABAddedBankAccountFragmentArgs::class.java.classLoader)
            // A missing key and a null value both throw, so every instance built here holds a
            // non-null string.
            if (!bundle.containsKey("MMServiceDeeplinkModel")) {
                throw IllegalArgumentException("Required argument \"MMServiceDeeplinkModel\" is missing and does not have an android:defaultValue")
            } else {
                val mMServiceDeeplinkModel =
                    bundle.getString("MMServiceDeeplinkModel") ?: throw IllegalArgumentException("Argument \"MMServiceDeeplinkModel\" is marked as non-null but was passed a null value.")
                return MABAddedBankAccountFragmentArgs(mMServiceDeeplinkModel)
            }
        }
    }
}
