/*
 * Navigation action to the welcome destination. Its only payload is the optional mobile number,
 * which is put into a new Bundle each time arguments is read, and equality and hashing depend on
 * that number alone.
 */
package com.talsaria.money.customer.authsdk.presentation.connecttruemoney

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talsaria.money.customer.authsdk.R

class ConnectTruemoneyWalletToWelcomeAction(
    val mobileNumber: String? = ""
) : NavDirections {
    override val actionId: Int = R.id.connect_truemoney_wallet_to_welcome

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null number is still stored under this key as a null string, so the receiver must
            // handle a missing value.
            result.putString("mobileNumber", this.mobileNumber)
            return result
        }

    override fun toString(): String = "ConnectTruemoneyWalletToWelcome(mobileNumber=${mobileNumber})"

    override fun equals(other: Any?): Boolean {
        var result = true
        when {
            this === other -> { }
            other !is ConnectTruemoneyWalletToWelcomeAction -> result = false
            mobileNumber != other.mobileNumber -> result = false
        }

        return result
    }

    override fun hashCode(): Int {
        // A null number hashes to 0, which matches equals treating two null numbers as equal.
        var result = mobileNumber?.hashCode() ?: 0
        return result
    }
}
