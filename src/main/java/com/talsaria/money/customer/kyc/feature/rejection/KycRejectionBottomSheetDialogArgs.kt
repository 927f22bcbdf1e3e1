/*
 * Rebuilds the rejection bottom sheet's two optional string arguments from a navigation Bundle,
 * and fromBundle leaves each one null when its key is absent.
 */
package com.talsaria.money.customer.kyc.feature.rejection

import android.os.Bundle
import androidx.navigation.NavArgs

data class KycRejectionBottomSheetDialogArgs(
    val rejectedReason: String? = null,
    val kycProvider: String? = null
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycRejectionBottomSheetDialogArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = KycRejectionBottomSheetDialogArgs::class.java.classLoader
            val __rejectedReason: String?
            if (bundle.containsKey("rejectedReason")) {
                __rejectedReason = bundle.getString("rejectedReason")
            } else {
                __rejectedReason = null
            }
            val __kycProvider : String?
            if (bundle.containsKey("kycProvider")) {
                __kycProvider = bundle.getString("kycProvider")
            } else {
                __kycProvider = null
            }
            return com.talsaria.money.customer.kyc.feature.rejection.KycRejectionBottomSheetDialogArgs(__rejectedReason, __kycProvider)
        }
    }
}
