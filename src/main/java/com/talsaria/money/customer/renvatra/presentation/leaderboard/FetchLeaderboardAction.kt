/*
 * A no-argument callback that reads the fragment's leaderboardViewModel and transactionId and runs
 * LeaderboardFetchCoroutine load inside that view model's viewModelScope, so the load is cancelled
 * when the view model is cleared.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FetchLeaderboardAction(
    private val dial: RenvatraSenderLeaderboardFragment
) : () -> Unit {
    override fun invoke() {
        val dial = this@FetchLeaderboardAction.dial
        val backDialOuter = dial.leaderboardViewModel
        // The id is read before launching, so the coroutine uses the value current at invoke time.
        val transactionId: String = dial.transactionId

        backDialOuter.viewModelScope.launch {
            LeaderboardFetchCoroutine(backDialOuter, transactionId).load()
        }
    }
}
