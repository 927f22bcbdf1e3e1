/*
 * Turns a tap on a gift transaction into navigation from the fragment to one of two leaderboard
 * destinations. Both routes are tagged with the introduction tab and the flag true, and both pass
 * null as the second argument of navigateIfActionExists.
 */
package com.talsaria.money.customer.renvatra.presentation.introduction

import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import gift.history.TransactionResponse
import leaderboard.LeaderboardTab

class ItemClickHandler(
    private val fragment: TrueGiftIntroductionFragment
) : (TransactionResponse) -> Unit {

    override fun invoke(trans: TransactionResponse) {
        // The no-claim route needs a claim count of exactly zero and one of these five status
        // strings, matched by exact case. Any other status, or any count other than zero, goes to
        // the sender leaderboard.
        if (trans.countClaimedReceiver == 0 && trans.renvaTraStatus in arrayOf(
                "ACTIVE",
                "PROCESSING",
                "PROCESSING_FAIL",
                "EXPIRED",
                "STOPPED"
            )
        ) {
            // A null transactionId reaches the destination as a null string, not as "null".
            fragment.findNavController().navigateIfActionExists(
                ActionNavigateToLeaderboardNoClaim(
                    trans.transactionId?.toString(), LeaderboardTab.INTRODUCTION.value, true
                ),
                null
            )
        } else {
            // Unlike the no-claim route, this one also passes the status through.
            fragment.findNavController().navigateIfActionExists(
                RenvatraActionFragmentTrueGiftToTrueGiftSenderLeaderboardFragment(
                    trans.transactionId?.toString(),
                    trans.renvaTraStatus,
                    LeaderboardTab.INTRODUCTION.value,
                    true
                ),
                null
            )
        }
    }
}
