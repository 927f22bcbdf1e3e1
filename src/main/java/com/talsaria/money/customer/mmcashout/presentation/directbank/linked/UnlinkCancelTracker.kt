/*
 * Sends an analytics event named Unlink Bank Account, with the cancel value under the unlink key.
 * ShowUnlinkDialogAction runs it when the dialog's positive button is clicked.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import analytics.AnalyticsKey
import analytics.AnalyticsValue

/**
 * Tracks the unlink cancel event.
 *
 * @property fragment The [LinkedBankAccountFragment] instance.
 */
internal class UnlinkCancelTracker(private val fragment: LinkedBankAccountFragment) : () -> Unit {
    override fun invoke() {
        val trackValueMap = hashMapOf<String, Any>(AnalyticsKey.UNLINK_BANK_ACC.key to AnalyticsValue.CANCEL.value)
        fragment.mixPanel.trackEvent("Unlink Bank Account", trackValueMap)
    }
}
