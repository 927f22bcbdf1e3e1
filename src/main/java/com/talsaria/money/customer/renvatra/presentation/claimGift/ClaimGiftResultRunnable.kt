/*
 * Runs on the UI thread after the ranking action. It logs an error event built from the stored
 * claim response, then navigates to the leaderboard with the fragment's confirmed claim as JSON
 * and isAfterClaimed false.
 */
package com.talsaria.money.customer.renvatra.presentation.claimGift

import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.talsaria.money.customer.utility.ext.navigateIfActionExists
import analytics.ErrorEvent

class ClaimGiftResultRunnable(private val fragment: ClaimGiftFragment): Runnable {
    override fun run() {
        fragment.viewModel!!.apply {
            // With no stored response, the comparison to false fails, so code and message are both
            // null.
            val code = claimResponse?.status?.code.takeIf { claimResponse?.status?.isSuccessful == false }
            val message = claimResponse?.status?.message.takeIf { claimResponse?.status?.isSuccessful == false }
            analyticsProvider.trackEvent(ErrorEvent(code, message))
        }
        // If confirmedClaim is null, Gson yields the text "null" rather than a null argument.
        fragment.findNavController().navigateIfActionExists(ClaimGiftToLeaderboardDirections(Gson().toJson(fragment.confirmedClaim), false), null)
    }
}
