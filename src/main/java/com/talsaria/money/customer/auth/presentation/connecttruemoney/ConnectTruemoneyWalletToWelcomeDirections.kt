/*
 * Navigation action to the welcome destination that carries an optional mobile number; navigating
 * with it reads actionId and the arguments Bundle.
 */
package com.talsaria.money.customer.auth.presentation.connecttruemoney

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talsaria.money.customer.auth.R

data class ConnectTruemoneyWalletToWelcomeDirections(
    val mobileNumber: String? = ""
) : NavDirections {
    override val actionId: Int = R.id.connect_truemoney_wallet_to_welcome
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // A null mobileNumber is still written under this key, so the receiver finds the
                // key with a null value.
                putString("mobileNumber", mobileNumber)
            }
        }

    override fun toString(): String = "ConnectTruemoneyWalletToWelcome(mobileNumber=$mobileNumber)"
}
