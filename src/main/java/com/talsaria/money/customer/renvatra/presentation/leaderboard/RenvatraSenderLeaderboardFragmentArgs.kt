/*
 * Carries the sender leaderboard screen's navigation arguments and rebuilds them from a Bundle.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import android.os.Bundle
import androidx.navigation.NavArgs

data class RenvatraSenderLeaderboardFragmentArgs(
    val transactionId: String? = null, val transactionStatus: String? = null,
    val from: String? = null, val isFromActiveGift: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenvatraSenderLeaderboardFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its values.
            bundle.setClassLoader(RenvatraSenderLeaderboardFragmentArgs::class.java.classLoader)
            // Absent keys fall back to the constructor defaults, null for strings and false for
            // isFromActiveGift; e.g. a bundle holding only transactionId gives from = null and
            // isFromActiveGift = false.
            return RenvatraSenderLeaderboardFragmentArgs(
                if (bundle.containsKey("transactionId")) bundle.getString("transactionId") else null,
                if (bundle.containsKey("transactionStatus")) bundle.getString("transactionStatus") else null,
                if (bundle.containsKey("from")) bundle.getString("from") else null,
                if (bundle.containsKey("isFromActiveGift")) bundle.getBoolean("isFromActiveGift") else false
            )
        }
    }
}
