/*
 * Carries the optional title and body for the PIN failure bottom sheet and rebuilds them from a
 * navigation Bundle.
 */
package com.talsaria.money.customer.auth.presentation.loginpin

import android.os.Bundle
import androidx.navigation.NavArgs

data class PinFailMaxBottomSheetDialogArgs(
    val title: String? = null,
    val body: String? = null
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinFailMaxBottomSheetDialogArgs {
            bundle.setClassLoader(PinFailMaxBottomSheetDialogArgs::class.java.classLoader)
            // An absent key gives null, the same as the constructor defaults.
            return PinFailMaxBottomSheetDialogArgs(
                title = if (bundle.containsKey("title")) bundle.getString("title") else null,
                body = if (bundle.containsKey("body")) bundle.getString("body") else null
            )
        }
    }
}
