/*
 * Holds the navigateType navigation argument as a string defaulting to "false", and rebuilds it
 * from a Bundle.
 */
package com.talsaria.money.customer.authsdk.presentation.location

import android.os.Bundle
import androidx.navigation.NavArgs

data class LocationFragmentArgs(
    val navigateType: String = "false",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationFragmentArgs {
            val tmpNavigateType: String?
            bundle.setClassLoader(LocationFragmentArgs::class.java.classLoader)
            // An absent key falls back to "false", but a key that is present with a null value is
            // rejected with IllegalArgumentException.
            tmpNavigateType = if (bundle.containsKey("navigateType")) {
                bundle.getString("navigateType")
                    ?: throw IllegalArgumentException("Argument \"navigateType\" is marked as non-null but was passed a null value.")
            } else {
                "false"
            }
            return LocationFragmentArgs(tmpNavigateType)
        }
    }
}
