/*
 * Navigation arguments for the set-amount sheet, holding one optional amount string that is
 * rebuilt from a Bundle.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney.setAmount

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey

data class SetAmountBSFragmentArgs(
    val amount: String? = null
) : NavArgs {
    companion object {
        @Suppress("Unchecked_cast")
        @JvmStatic
        fun fromBundle(bundle: Bundle) : SetAmountBSFragmentArgs {
            return SetAmountBSFragmentArgs(
                if (bundle.hasKey(SetAmountBSFragmentArgs::class.java, "amount"))
                    bundle.getString("amount")
                else
                    null
            )
        }
    }
}
