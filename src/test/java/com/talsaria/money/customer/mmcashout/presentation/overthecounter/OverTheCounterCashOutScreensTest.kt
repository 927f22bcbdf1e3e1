/*
 * Hosts the cash-out graph and checks that the menu shows Agents and Over the counter. It taps the
 * counter row to reach the counter service list, then taps Bank counter and checks that the
 * instruction screen loads the bundled counter page. Screens and lists are read through lambdas
 * because each tap replaces the fragment. Both menu screens use the same menu-list binding and row
 * layout, so one list lambda serves both.
 */
package com.talsaria.money.customer.mmcashout.presentation.overthecounter

import android.app.Application
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutFragmentMenuListBinding
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutInstructionWebviewFragmentBinding
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutMenuItemBinding
import com.talsaria.money.customer.mmcashout.presentation.menulist.SelteRioOutInstructionFragment
import com.talsaria.money.customer.mmcashout.presentation.menulist.SelteRioOutMenuListFragment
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

/** Cash out over the counter: the menu's counter row lists the counter services and a service opens the cash-out counter instructions. */
@RunWith(RobolectricTestRunner::class)
class OverTheCounterCashOutScreensTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345762", "device-otc-cash-out")

    /**
     * Returns each row's binding, not its text. Only children currently attached to the
     * RecyclerView are read.
     */
    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { DataBindingUtil.getBinding<MmcashoutMenuItemBinding>(list.getChildAt(it))!! }

    @Test
    fun counterRowListsItsServicesAndAServiceOpensItsInstructions() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmcashout_nav_graph)
        val screen = { navHost.screen }
        val list = { ((screen() as BaseViewModelFragment<*, *>).binding as MmcashoutFragmentMenuListBinding).recyclerView.recyclerView }
        // Waits for both rows, because the tap below picks the row at index 1.
        idleUntil { screen() is SelteRioOutMenuListFragment && list().childCount == 2 }
        assertEquals(listOf("Agents", "Over the counter"), names(list()).map { it.tvName.text.toString() })

        tap(names(list())[1].rootLayout)
        // The counter list reuses the menu-list binding, so the same list lambda reads it once it
        // has rows.
        idleUntil { screen() is SelteRioOutOverTheCounterMenuListFragment && list().childCount > 0 }
        assertEquals(listOf("Bank counter"), names(list()).map { it.tvName.text.toString() })

        tap(names(list())[0].rootLayout)
        idleUntil { screen() is SelteRioOutInstructionFragment }
        assertEquals(R.id.mmcashout_mmcashoutinstructionfragment, navHost.navController.currentDestination?.id)
        val page = ((screen() as BaseViewModelFragment<*, *>).binding as MmcashoutInstructionWebviewFragmentBinding).webView
        // The Robolectric shadow records the last URL given to the WebView, and this must be the
        // packaged asset page.
        assertEquals("file:///android_asset/cashout/otc_instruction.html", shadowOf(page).lastLoadedUrl)
        // The asset itself must exist in the test's assets and contain the heading text.
        assertTrue(app.assets.open("cashout/otc_instruction.html").reader().readText().contains("Cash out over the counter"))
    }
}
