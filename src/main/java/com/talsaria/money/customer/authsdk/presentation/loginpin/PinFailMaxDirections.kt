/*
 * Describes navigation from the login PIN screen to the PIN-fail sheet, packing title and body for
 * PinFailMaxBottomSheetArgs.fromBundle.
 */
package com.talsaria.money.customer.authsdk.presentation.loginpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.authsdk.R

data class PinFailMaxDirections(
    val title: String? = null,
    val body: String? = null
) : NavDirections {
    override val actionId: Int = R.id.auth_loginpinfragment_to_pin_fail_max

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, and a null title or body is stored as null.
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("body", this.body)
            return result
        }

    override fun toString(): String {
        return "AuthLoginpinfragmentToPinFailMax(title=$title, body=$body)"
    }
}
