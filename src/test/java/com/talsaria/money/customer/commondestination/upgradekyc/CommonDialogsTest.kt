/*
 * Starts the common-destination graph at whatever destination a given deep link matches, then
 * checks two dialogs reached that way. navHostAt sets the start destination before assigning the
 * graph, so the dialog is the first screen shown. The KYC dialog must send "on_continue_click"
 * under "dialog_dismiss_result" when its action is tapped. The invalid-number dialog must show the
 * no-wallet title.
 */
package com.talsaria.money.customer.commondestination.upgradekyc

import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.commondestination.invalidphonenumber.InvalidPhoneNumberBottomSheetDialog
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.startThemed
import stubs.navigation.hostScreen

@RunWith(RobolectricTestRunner::class)
class CommonDialogsTest {

    /**
     * Set by navHostAt, because the result listener needs the activity as its lifecycle owner.
     */
    private lateinit var activity: FragmentActivity

    private fun navHostAt(link: String): NavHostFragment {
        activity = startThemed(FragmentActivity::class.java).get()
        val navHost = hostScreen(NavHostFragment(), activity)
        val graph = navHost.navController.navInflater.inflate(R.xml.commondestination_nav_graph)
        // matchDeepLink returns null when no destination matches; !! then fails the test before
        // the graph is used.
        graph.setStartDestination(graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build())!!.destination.id)
        // Assigning the graph navigates to its start destination, which is why the start is set
        // first.
        navHost.navController.graph = graph
        // Idling lets the dialog fragment be added before a test looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        return navHost
    }

    @Test
    fun kycUpgradeDialogFromItsLinkReportsContinue() {
        val navHost = navHostAt("truemoneycx://kyc-upgrade-dialog")
        var clicked: String? = null
        // The listener sits on the nav host's child manager, where the dialog destination is
        // added.
        navHost.childFragmentManager.setFragmentResultListener("dialog_dismiss_result", activity) { _, result ->
            clicked = result.getString("click_key")
        }
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<UpgradeKycBottomSheetDialog>().single()

        // The clock is advanced two seconds before the action is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (dialog.binding as CoreCommonInformationBottomsheetBinding).btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("on_continue_click", clicked)
    }

    @Test
    fun invalidNumberDialogFromItsLinkTellsTheNumberHasNoWallet() {
        val navHost = navHostAt("truemoneycx://invalid-phonenumber-dialog")
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<InvalidPhoneNumberBottomSheetDialog>().single()

        // Compared with the string resource rather than fixed text, so the check holds in any
        // locale.
        assertEquals(navHost.getString(R.string.base_contact_has_no_tmn_number),
            (dialog.binding as CoreCommonInformationBottomsheetBinding).title.text.toString())
    }
}
