/*
 * Rebuilds the two optional texts of the PIN-fail sheet from a navigation Bundle, reading the same
 * "title" and "body" keys that PinFailMaxDirections writes.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import android.os.Bundle
import androidx.navigation.NavArgs

data class PinFailMaxBottomSheetArgs(
    val title: String? = null,
    val body: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinFailMaxBottomSheetArgs {
            bundle.classLoader = PinFailMaxBottomSheetArgs::class.java.classLoader
            var title: String? = null
            // A missing key yields null, the same as a key stored with a null value, so an absent
            // argument and an explicit null cannot be told apart.
            title = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                null
            }
            var body: String? = null
            body = if (bundle.containsKey("body")) {
                bundle.getString("body")
            } else {
                null
            }
            return PinFailMaxBottomSheetArgs(title, body)
        }
    }

    override fun toString(): String {
        return "PinFailMaxBottomSheetDialogArgs(title=$title, body=$body)"
    }
}
