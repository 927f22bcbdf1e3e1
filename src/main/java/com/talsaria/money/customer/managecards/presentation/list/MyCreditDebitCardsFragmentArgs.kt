/*
 * Holds MyCreditDebitCardsFragment's navigation arguments: an optional provider string read from a
 * Bundle.
 */
package com.talsaria.money.customer.managecards.presentation.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyCreditDebitCardsFragmentArgs(
    val provider: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyCreditDebitCardsFragmentArgs {
            // The class loader is set before reading so that the bundle unparcels with this
            // module's classes.
            bundle.setClassLoader(MyCreditDebitCardsFragmentArgs::class.java.classLoader)
            val __provider : String?
            if (bundle.containsKey("provider")) {
                __provider = bundle.getString("provider")
            } else {
                __provider = null
            }
            return MyCreditDebitCardsFragmentArgs(__provider)
        }
    }
}
