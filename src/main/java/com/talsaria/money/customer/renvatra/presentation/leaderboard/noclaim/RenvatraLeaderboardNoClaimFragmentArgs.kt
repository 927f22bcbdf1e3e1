/*
 * Holds the navigation arguments of the no-claim leaderboard fragment: an optional transactionId,
 * an optional from string and the isFromActiveGift flag. fromBundle reads each key on its own and
 * falls back to the constructor defaults of null, null and false when a key is absent.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import android.os.Bundle
import androidx.navigation.NavArgs
import com.talsaria.money.android.core.bottomsheet.hasKey

/**
 * Arguments of
 * [com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim.RenvatraLeaderboardNoClaimFragment].
 */
data class RenvatraLeaderboardNoClaimFragmentArgs(
    val transactionId: String? = null,
    val from: String? = null,
    val isFromActiveGift: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenvatraLeaderboardNoClaimFragmentArgs {
            val __transactionId: String?
            if (bundle.hasKey("bundle", RenvatraLeaderboardNoClaimFragmentArgs::class.java, "transactionId")) {
                __transactionId = bundle.getString("transactionId")
            } else {
                __transactionId = null
            }
            val __from : String?
            if (bundle.containsKey("from")) {
                __from = bundle.getString("from")
            } else {
                __from = null
            }
            val __isFromActiveGift : Boolean
            // Bundle.getBoolean gives false if the stored value is not a Boolean, so a present key
            // can still produce false.
            if (bundle.containsKey("isFromActiveGift")) {
                __isFromActiveGift = bundle.getBoolean("isFromActiveGift")
            } else {
                __isFromActiveGift = false
            }
            return RenvatraLeaderboardNoClaimFragmentArgs(__transactionId, __from, __isFromActiveGift)
        }
    }
}
