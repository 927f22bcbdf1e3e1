/*
 * Rebuilds the choose-bank screen arguments from a Bundle. bankList is read only when hasKey
 * reports that key for this class; otherwise it stays null.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey

data class FundInVNChooseBankFragmentArgs(val bankList: String? = null) : NavArgs {

    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FundInVNChooseBankFragmentArgs {
            return FundInVNChooseBankFragmentArgs(bundle.takeIf { bundle.hasKey(FundInVNChooseBankFragmentArgs::class.java, "bankList") }?.let {
                bundle.getString("bankList")
            })
        }
    }
}
