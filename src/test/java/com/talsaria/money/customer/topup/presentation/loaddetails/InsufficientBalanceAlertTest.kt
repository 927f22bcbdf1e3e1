/*
 * Calls showInsufficientBalance from a plain fragment that is the start destination of the core
 * navigation graph, then checks both sides of the alert. First, it navigates to the common info
 * bottom sheet with the balance-too-low text as its body. Second, pressing the sheet's action
 * button delivers a fragment result under the insufficient-fund dismiss key. The main looper is
 * idled after each step because fragment transactions and navigation run as posted main-thread
 * work under Robolectric, so assertions made before idling would see the old state.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.android.core.dialog.BaseBottomSheetDialog
import com.talsaria.money.android.core.bottomsheet.ConfirmBottomSheetDialog
import com.talsaria.money.android.core.bottomsheet.ConfirmBottomSheetDialogArgs
import com.talsaria.money.android.core.databinding.CoreCommonInformationBottomsheetBinding
import com.talsaria.money.customer.constant.model.InsufficientKeys
import com.talsaria.money.customer.topup.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.navigation.startThemed
import stubs.navigation.hostScreen
import stubs.navigation.screenDestination
import stubs.navigation.screen

@RunWith(RobolectricTestRunner::class)
class InsufficientBalanceAlertTest {

    @Test
    fun shortBalanceAlertTellsItAndItsCloseReportsTheDismissKey() {
        val navHost = hostScreen(NavHostFragment(), startThemed(FragmentActivity::class.java).get())
        val navController = navHost.navController
        val graph = navController.navInflater.inflate(R.xml.core_nav_graph)
        // A generated view id keeps the added destination from clashing with ids already in the
        // inflated graph.
        val caller = navController.screenDestination(View.generateViewId(), Fragment::class.java)
        graph.addDestination(caller)
        // As the start destination, this fragment is the one opened when the graph is set, so it
        // is the fragment that later shows the alert.
        graph.setStartDestination(caller.id)
        navController.graph = graph
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = navHost.screen!!
        var dismissed = false
        // The listener is registered before the alert is shown, so a result set under this key is
        // delivered here. The activity is the lifecycle owner because it is already started, which
        // lets the result arrive at once.
        fragment.parentFragmentManager.setFragmentResultListener(InsufficientKeys.INSUFFICIENT_FUND_DISMISS_KEY, navHost.requireActivity()) { _, _ -> dismissed = true }

        fragment.showInsufficientBalance()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.core_common_info_bottom_sheet, navController.currentDestination?.id)
        assertEquals(navHost.requireActivity().getString(R.string.topup_balance_less_than_amount_input),
            ConfirmBottomSheetDialogArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).bodyText)
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<ConfirmBottomSheetDialog>().single()
        // The clock moves on two seconds so that main-thread tasks due by then run before the
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // getViewBinding is looked up as a declared method of BaseBottomSheetDialog and made
        // accessible, so the test can call it on the sheet and cast the result to the info sheet's
        // binding.
        val binding = BaseBottomSheetDialog::class.java.getDeclaredMethod("getViewBinding").apply { isAccessible = true }
            .invoke(sheet) as CoreCommonInformationBottomsheetBinding
        binding.btnAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
    }
}
