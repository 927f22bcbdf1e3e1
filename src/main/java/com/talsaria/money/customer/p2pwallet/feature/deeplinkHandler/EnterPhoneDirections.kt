/*
 * Navigation action from the deeplink handler to the phone-entry screen, passing mobile and
 * favoriteId as string arguments.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.p2pwallet.R

data class EnterPhoneDirections(
    val mobile: String? = "",
    val favoriteId: String? = null,
) : NavDirections {
    override val actionId = R.id.p2pwallet_act_deeplink_to_enter_phone

    override val arguments: Bundle
        get() = Bundle().apply {
            // Default mobile is an empty string, not null; both keys must match the destination's
            // argument names.
            putString("mobile", mobile)
            putString("favoriteId", favoriteId)
        }

    override fun toString(): String =
        "P2pwalletActDeeplinkToEnterPhone(mobile=$mobile, favoriteId=$favoriteId)"
}
