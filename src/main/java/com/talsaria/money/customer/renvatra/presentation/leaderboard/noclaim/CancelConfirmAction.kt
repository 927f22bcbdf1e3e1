/*
 * Confirm callback for the cancel dialog: it launches cancelGift with the view model's current
 * share code in the view model's coroutine scope.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CancelConfirmAction(private val fragment: RenvatraLeaderboardNoClaimFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.getNoClaimViewModel().run {
            val code = shareCode.value
            (code ?: return@run).apply {
                val model = fragment.getNoClaimViewModel()
                model.viewModelScope.launch { model.cancelGift(code) }
            }

        }
    }

}
