/*
 * Navigation arguments for the guide web view: a bank name and an instruction URL, both optional.
 * fromBundle reads each by key, and an absent key simply gives null.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linkguide

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GuideWebViewFragmentArgs(
    val bankName: String? = null,
    val instructionUrl: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuideWebViewFragmentArgs {
            bundle.setClassLoader(GuideWebViewFragmentArgs::class.java.classLoader)
            return GuideWebViewFragmentArgs(bundle.getString("bankName"), bundle.getString("instructionUrl"))
        }
    }
}
