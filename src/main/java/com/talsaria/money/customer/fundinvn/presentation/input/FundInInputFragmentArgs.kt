/*
 * Rebuilds this screen's arguments from a navigation bundle: the class loader is set first, then
 * the optional selectedBank string is read.
 */
package com.talsaria.money.customer.fundinvn.presentation.input

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/** Navigation arguments of the fund-in amount input screen. */
data class FundInInputFragmentArgs(val selectedBank: String? = null) : NavArgs { companion object { @JvmStatic fun fromBundle(bundle: Bundle): FundInInputFragmentArgs { bundle.setClassLoader(FundInInputFragmentArgs::class.java.classLoader)
                // A missing selectedBank key yields null, the same as the constructor default.
                return FundInInputFragmentArgs(if (bundle.containsKey("selectedBank")) bundle.getString("selectedBank") else null) } } }
