/*
 * Click handler that records a "Copy" analytics event, puts giftUrl on the system clipboard as
 * plain text and then shows a confirmation toast.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsEvent
import app.common.ToastHelper
import com.talsaria.money.customer.base.common.BaseActivity
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.utility.ext.getContentView

class CopyGiftLinkAction(
    private val fragment: RenvatraLeaderboardNoClaimFragment,
    private val giftUrl: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.run {
            AnalyticsEvent("Copy").run { analyticsProvider.track(this) }
        }
        val context = fragment.context
        // With no attached context the event is still tracked, but nothing is copied and no toast
        // appears.
        if (context != null) {
            val clipboard =
                context.getSystemService("clipboard") as ClipboardManager
            // "TrueGiftLink" is only the clip's label; giftUrl is the copied text.
            val clip =
                ClipData.newPlainText("TrueGiftLink", giftUrl)
            clipboard.setPrimaryClip(clip)
            // The host activity must be a BaseActivity or this cast throws; if its content view is
            // not a ViewGroup, the safe cast passes null. NoOpAction makes the toast's callback do
            // nothing.
            ToastHelper.showToast(
                (fragment.requireActivity() as BaseActivity<*, *>).getContentView() as? ViewGroup,
                fragment.getString(R.string.renvatra_leaderboard_sender_copy_toast),
                NoOpAction
            )
        }
    }
}
