/*
 * Carries the single required navigation argument, a non-null order ID string, and rebuilds it
 * from a Bundle. fromBundle throws IllegalArgumentException both when the key is missing and when
 * it maps to null.
 */
package com.talsaria.money.customer.mmrateagents.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class MMRateAgentsDetailFragmentArgs(
    val orderID: String
) : NavArgs {
    override fun toString(): String {
        return "MMRateAgentsDetailFragmentArgs(orderID=$orderID)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MMRateAgentsDetailFragmentArgs {
            var _orderId: String? = null
            // Sets the class loader before any read so that unparcelled values resolve against
            // this app's classes.
            bundle.classLoader = MMRateAgentsDetailFragmentArgs::class.java.classLoader
            when {
                bundle.containsKey("orderID") -> {
                    _orderId = bundle.getString("orderID")
                    if (_orderId == null){
                        throw IllegalArgumentException("Argument \"orderID\" is marked as non-null but was passed a null value.")
                    }
                }
                else -> throw IllegalArgumentException("Required argument \"orderID\" is missing and does not have an android:defaultValue")
            }
            // By this point _orderId is known to be non-null, because both other branches threw.
            return MMRateAgentsDetailFragmentArgs(_orderId)
        }
    }
}
