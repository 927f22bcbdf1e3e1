/*
 * Shows LinkedBankAccountFragment on the main graph with a service model argument and taps its
 * unlink icon. It checks that navigation reaches the unlink dialog with a title and
 * negative-button text taken from the fragment's own string resources.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.os.Looper
import androidx.core.os.bundleOf
import com.talsaria.money.customer.mmcashout.common.util.dialog.BankAccountUnlinkDialogArgs
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.showOnMainGraph

/** Linked bank account: the unlink icon opens the unlink dialog with the screen's texts. */
@RunWith(RobolectricTestRunner::class)
class UnlinkTapTest {

    @Test
    fun unlinkOpensTheUnlinkDialogWithItsTexts() {
        val account = LinkedBankAccountFragment().apply {
            arguments = bundleOf("MMServiceDeeplinkModel" to """{"id":301,"serviceName":"MAB","accountNumber":"1234567890"}""")
        }
        val nav = showOnMainGraph(account)
        // Two seconds of looper time let the fragment finish starting before its binding is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        account.binding!!.ivUnlink.performClick()
        // The click only queues the navigation, and idling runs it before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.mmcashout_bankaccountunlinkdialog, nav.currentDestination?.id)
        val args = BankAccountUnlinkDialogArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals(account.getString(R.string.mmcashout_unlink_title), args.titleText)
        assertEquals(account.getString(R.string.mmcashout_unlink), args.negativeButtonText)
    }
}
