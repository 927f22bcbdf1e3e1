/*
 * Builds the verify screen's arguments from a Bundle. The single argument is the deeplink model
 * string. A missing key or a null value throws IllegalArgumentException instead of falling back to
 * a default.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MABVerifyBankAccountFragmentArgs(
    val MMServiceDeeplinkModel: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MABVerifyBankAccountFragmentArgs {
            // The class loader is set before reading, so the bundle unparcels its values with this
            // class's loader.
            bundle.setClassLoader(MABVerifyBankAccountFragmentArgs::class.java.classLoader)
            val __mmServiceDeeplinkModel: String?
            if (bundle.containsKey("MMServiceDeeplinkModel")) {
                __mmServiceDeeplinkModel = bundle.getString("MMServiceDeeplinkModel")
                // A key that is present but null is rejected just like a missing key.
                if (__mmServiceDeeplinkModel == null) {
                    throw IllegalArgumentException("Argument \"MMServiceDeeplinkModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"MMServiceDeeplinkModel\" is missing and does not have an android:defaultValue")
            }
            return MABVerifyBankAccountFragmentArgs(__mmServiceDeeplinkModel)
        }
    }
}
