/*
 * Holds the static page screen's navigation arguments and rebuilds them from a Bundle, where
 * staticPageType is required and rejectedReason is optional.
 */
package com.talsaria.money.customer.zolozsdk.presentation.staticpage

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey

data class DrabelioStaticPageFragmentArgs(
    val staticPageType: Int,
    val rejectedReason: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DrabelioStaticPageFragmentArgs {
            // staticPageType has no default, so building the arguments fails with
            // IllegalArgumentException when this check fails.
            if (!bundle.hasKey("bundle", DrabelioStaticPageFragmentArgs::class.java, "staticPageType")) {
                throw IllegalArgumentException("Required argument \"staticPageType\" is missing and does not have an android:defaultValue")
            }

            return DrabelioStaticPageFragmentArgs(
                staticPageType = bundle.getInt("staticPageType"),
                rejectedReason = if (bundle.containsKey("rejectedReason")) bundle.getString("rejectedReason") else null
            )
        }
    }
}
