/*
 * Click handler that shares the fragment's displayed code through the system chooser as plain
 * text, tracking a "Share" event first.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import android.content.Intent
import android.view.View
import analytics.AnalyticsEvent

class ShareClickAction(private val fragment: RenvatraLeaderboardNoClaimFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val binding = fragment.binding
        // A null, empty or blank code skips both the event and the share, so the click does
        // nothing.
        if (!binding.codeText.text.isNullOrBlank()) {
            fragment.viewModel.run {
                AnalyticsEvent("Share").run { analyticsProvider.track(this) }
            }
            fragment.startActivity(
                Intent.createChooser(
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            fragment.binding.codeText.text
                        )
                        type = "text/plain"
                    },
                    "Share"
                )
            )
        }
    }
}
