/*
 * Holds the two optional navigation arguments of the receiver leaderboard screen and rebuilds them
 * from a Bundle. Equality, hashing and toString cover both fields, so instances with the same
 * string and flag compare equal.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import android.os.Bundle
import androidx.navigation.NavArgs

class RenvatraReceiverLeaderboardFragmentArgs(
  val claimedResponseModel: String? = null,
  val isAfterClaimed: Boolean = false
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as RenvatraReceiverLeaderboardFragmentArgs

        if (claimedResponseModel != other.claimedResponseModel) return false
        if (isAfterClaimed != other.isAfterClaimed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = claimedResponseModel?.hashCode() ?: 0
        // The hash follows the data-class pattern: a null model contributes 0 and the flag adds 1
        // or 0, so null with true gives 1.
        result = 31 * result + (if (isAfterClaimed) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "RenvatraReceiverLeaderboardFragmentArgs(claimedResponseModel=$claimedResponseModel, isAfterClaimed=$isAfterClaimed)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenvatraReceiverLeaderboardFragmentArgs {
            bundle.setClassLoader(RenvatraReceiverLeaderboardFragmentArgs::class.java.classLoader)
            val __claimedResponseModel : String?
            if (bundle.containsKey("claimedResponseModel")) {
                __claimedResponseModel = bundle.getString("claimedResponseModel")
            } else {
                __claimedResponseModel = null
            }
            val __isAfterClaimed : Boolean
            if (bundle.containsKey("isAfterClaimed")) {
                __isAfterClaimed = bundle.getBoolean("isAfterClaimed")
            } else {
                __isAfterClaimed = false
            }
            return RenvatraReceiverLeaderboardFragmentArgs(__claimedResponseModel, __isAfterClaimed)
        }
    }
}
