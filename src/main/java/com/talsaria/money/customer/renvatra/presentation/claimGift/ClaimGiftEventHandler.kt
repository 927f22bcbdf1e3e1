/*
 * Turns HTML actions from the claim screen into work. OPEN_HTML starts at most one gift claim,
 * taking the gift code from the fragment's saved state or, when there is none, from the deeplink
 * value. CHECK_RANKING_HTML posts ClaimGiftResultRunnable to the UI thread. The timestamp is
 * rewritten after every call, even ignored ones, so a steady stream of actions under a second
 * apart keeps being dropped.
 */
package com.talsaria.money.customer.renvatra.presentation.claimGift

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.util.HtmlAction
import kotlinx.coroutines.launch

class ClaimGiftEventHandler(private val fragment: ClaimGiftFragment): Function1<HtmlAction, Unit> {
    override fun invoke(type: HtmlAction) {
        // Ignore actions arriving within a second of the previous one
        if (SystemClock.elapsedRealtime() - fragment.claimStartedAt > 1000L) {
            when (type) {
                HtmlAction.OPEN_HTML -> {
                    fragment.viewModel!!.apply {
                        // Only a zero counter starts a claim. ClaimGiftResponseCollector sets it
                        // back to 0 on failure, so a later OPEN_HTML can retry.
                        if (claimAttempts == 0) {
                            val savedState = fragment.savedState
                            // When saved state exists, the deeplink is never used, even if
                            // giftCode is missing or empty.
                            if (savedState != null) {
                                val giftCode = savedState.getString("giftCode")
                                if (giftCode != null && giftCode.isNotEmpty()) {
                                    // The request runs in the view model's scope, so it is
                                    // cancelled when that view model is cleared.
                                    fragment.claimViewModelLazy.value.viewModelScope.launch {
                                        ClaimGiftRequest(giftCode, fragment.claimViewModelLazy.value).execute()
                                    }
                                }
                            } else {
                                fragment.graphViewModel.deeplinkValue?.let {
                                    fragment.claimViewModelLazy.value.viewModelScope.launch {
                                        ClaimGiftRequest(it, fragment.claimViewModelLazy.value).execute()
                                    }
                                }
                            }

                            // The counter rises at once, before the request finishes and even when
                            // no code was found, which blocks repeated launches.
                            claimAttempts++
                        }
                    }
                }

                HtmlAction.CHECK_RANKING_HTML -> {
                    fragment.requireActivity().runOnUiThread(ClaimGiftResultRunnable(fragment))
                }

                else -> {

                }
            }
        }

        fragment.claimStartedAt = SystemClock.elapsedRealtime()
    }
}
