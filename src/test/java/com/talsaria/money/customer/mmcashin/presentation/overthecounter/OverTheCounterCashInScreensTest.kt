/*
 * Walks the over-the-counter cash-in path on Robolectric inside the cash-in nav graph. It goes
 * from the method menu's second row to the counter services list, from that list's only service to
 * the instructions screen, and from the instructions button to the branches page. Each step taps
 * through tapPastGuard and then polls until the expected fragment is on screen. Views are read
 * from the fragment's generic binding, cast to the layout that fragment uses.
 */
package com.talsaria.money.customer.mmcashin.presentation.overthecounter

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.mmcashin.R
import com.talsaria.money.customer.mmcashin.databinding.MmcashinFragmentMenuListBinding
import com.talsaria.money.customer.mmcashin.databinding.MmcashinInstructionWebviewFragmentBinding
import com.talsaria.money.customer.mmcashin.presentation.menulist.SelteRioInInstructionFragment
import com.talsaria.money.customer.mmcashin.presentation.menulist.SelteRioInMenuListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.navigation.hostGraph
import stubs.navigation.idleUntil
import stubs.navigation.screen
import stubs.navigation.tapPastGuard as tap

/** Cash in over the counter: the method menu's counter row lists the counter services, a service opens its instructions, whose button opens the branches page the service names. */
@RunWith(RobolectricTestRunner::class)
class OverTheCounterCashInScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345761", "device-otc-cash-in")

    /**
     * Collects the list's current child views, so only rows that have been laid out are seen.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun counterRowListsItsServicesThenInstructionsThenBranches() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmcashin_nav_graph)
        // The screen and its list are looked up lazily because the current fragment changes after
        // each tap.
        val screen = { navHost.screen }
        val list = { ((screen() as BaseViewModelFragment<*, *>).binding as MmcashinFragmentMenuListBinding).recyclerRefresh.recyclerView }
        idleUntil { screen() is SelteRioInMenuListFragment && list().childCount == 3 }

        // Row 1 of the three method rows is expected to lead to the over-the-counter services
        // list.
        tap(rows(list())[1])
        idleUntil { screen() is SelteRioInOverTheCounterMenuListFragment && list().childCount > 0 }
        assertEquals(listOf("Bank counter"), rows(list()).map { androidx.databinding.DataBindingUtil.getBinding<com.talsaria.money.customer.mmcashin.databinding.MmcashinMenuItemBinding>(it)!!.name.text.toString() })

        tap(rows(list())[0])
        idleUntil { screen() is SelteRioInInstructionFragment }
        val instruction = (screen() as BaseViewModelFragment<*, *>).binding as MmcashinInstructionWebviewFragmentBinding
        // The instruction layout's nearAgentButton must show the near-bank-branches string for
        // this service.
        assertEquals(app.getString(R.string.mmcashin_near_by_bank_branches), instruction.nearAgentButton.text.toString())

        tap(instruction.nearAgentButton)
        idleUntil { screen() is SelteRioInOTCBranchesFragment }
        assertEquals(R.id.mmcashin_mmcashinotcbranchesfragment, navHost.navController.currentDestination?.id)
        val page = ((screen() as BaseViewModelFragment<*, *>).binding as MmcashinInstructionWebviewFragmentBinding).webView
        // The branches screen loads a bundled asset page, and the next check opens that asset to
        // confirm it exists and mentions branch.
        assertEquals("file:///android_asset/cashin/otc_branches.html", shadowOf(page).lastLoadedUrl)
        assertTrue(app.assets.open("cashin/otc_branches.html").reader().readText().contains("branch"))
    }
}
