/*
 * Click handler that opens a confirm dialog built from the cancel strings, with
 * CancelConfirmAction as its confirm callback, then tracks a "Cancel" analytics event through the
 * fragment's view model.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import android.view.View
import analytics.AnalyticsEvent
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.renvatra.R

class CancelClickAction(private val fragment: RenvatraLeaderboardNoClaimFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        DeepLinkDialogs(
            fragment.getString(R.string.renvatra_cancel_heading),
            fragment.getString(R.string.renvatra_cancel_description),
            fragment.getString(R.string.renvatra_cancel_yes),
            fragment.getString(R.string.renvatra_cancel_no)
        ).showConfirmDialog(fragment, null, CancelConfirmAction(fragment))
        // The event is tracked on every click, whatever the user later picks in the dialog.
        fragment.viewModel.run {
            AnalyticsEvent("Cancel").run { analyticsProvider.track(this) }
        }
    }
}
