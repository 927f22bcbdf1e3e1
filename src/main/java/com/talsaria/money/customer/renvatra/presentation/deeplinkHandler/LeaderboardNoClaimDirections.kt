/*
 * Describes navigation along action_navigate_to_leaderboard_no_claim_fragment, copying its three
 * fields into a new Bundle under keys matching their property names each time arguments is read.
 */
package com.talsaria.money.customer.renvatra.presentation.deeplinkHandler

import android.os.Bundle

import androidx.navigation.NavDirections

import com.talsaria.money.customer.renvatra.R

data class LeaderboardNoClaimDirections(
    val transactionId: String? = null,
    val from: String? = null,
    val isFromActiveGift: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_navigate_to_leaderboard_no_claim_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Null strings are still stored, so these keys are always present, possibly with null
            // values, and isFromActiveGift is false unless set.
            result.putString("transactionId", this.transactionId)
            result.putString("from", this.from)
            result.putBoolean("isFromActiveGift", this.isFromActiveGift)
            return result
        }

    override fun toString(): String =
        "ActionNavigateToLeaderboardNoClaimFragment(transactionId=$transactionId, from=$from, isFromActiveGift=$isFromActiveGift)"
}
