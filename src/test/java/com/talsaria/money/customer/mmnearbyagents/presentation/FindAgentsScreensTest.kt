/*
 * Covers the nearby-agents flow. The mmnearbyagents deep link must open the province screen. On
 * the hosted graph, the user picks Yangon, then Pabedan, then calls its only agent. Each list is
 * reached through a lambda that re-reads the current fragment's binding. idleUntil waits for the
 * expected fragment type and row count before any row is read. The call button is checked through
 * the next activity the host activity was asked to start.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.base.common.BaseViewModelFragment
import com.talsaria.money.customer.mmnearbyagents.R
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgentItemBinding
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgentListFragmentBinding
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsProvinceItemBinding
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsProvinceListFragmentBinding
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsTownshipItemBinding
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsTownshipListFragmentBinding
import com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist.LorreRioAgentsPrisaLorListFragment
import com.talsaria.money.customer.mmnearbyagents.presentation.province.LorreRioAgentsProvinceFragment
import com.talsaria.money.customer.mmnearbyagents.presentation.township.fragment.LorreRioAgentsTownshipFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.navigation.hostGraph
import stubs.navigation.idleUntil
import stubs.navigation.mainGraphNavController
import stubs.navigation.screen
import stubs.navigation.tapPastGuard as tap

/** Find agents: a province lists its townships, a township lists its agents, and an agent's call button opens the dialer on its number. */
@RunWith(RobolectricTestRunner::class)
class FindAgentsScreensTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345766", "device-find-agents")

    /**
     * Generic over the row binding type, so one helper serves the province, township and agent
     * lists. The !! throws if a child has a different binding or none.
     */
    private fun <T : ViewDataBinding> rows(list: RecyclerView) =
        (0 until list.childCount).map { DataBindingUtil.getBinding<T>(list.getChildAt(it))!! }

    @Test
    fun unclaimedRemittanceFindAgentLinkOpensTheProvinces() {
        val navController = mainGraphNavController()
        // The URI is resolved on the main graph's NavController; no screen is hosted here, and
        // only the destination is checked.
        navController.navigateDeepLinkWithOptions(Uri.parse("truemoneycx://mmnearbyagents"))
        assertEquals(R.id.mmnearbyagents_province, navController.currentDestination?.id)
    }

    @Test
    fun provinceThenTownshipThenCallAnAgent() {
        val navHost = hostGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmnearbyagents_nav_graph)
        val screen = { navHost.screen }
        // Evaluated on each call, so it follows navigation to whichever fragment is current.
        val binding = { (screen() as BaseViewModelFragment<*, *>).binding }

        val provinces = { (binding() as MmnearbyagentsProvinceListFragmentBinding).refreshList.recyclerView }
        // Two provinces must be bound before the rows are read.
        idleUntil { screen() is LorreRioAgentsProvinceFragment && provinces().childCount == 2 }
        val province = rows<MmnearbyagentsProvinceItemBinding>(provinces())
        assertEquals(listOf("Yangon", "Mandalay"), province.map { it.titleView.text.toString() })

        // Yangon is the first province, and tapping its row opens its townships.
        tap(province[0].rootLayout)
        val townships = { (binding() as MmnearbyagentsTownshipListFragmentBinding).itemList }
        // Yangon must show exactly three townships before they are read.
        idleUntil { screen() is LorreRioAgentsTownshipFragment && townships().childCount == 3 }
        val township = rows<MmnearbyagentsTownshipItemBinding>(townships())
        assertEquals(listOf("Kamayut", "Kyauktada", "Pabedan"), township.map { it.townshipName.text.toString() })
        // A township row must span the full width of its list, which catches a row layout that
        // only wraps its content.
        assertEquals(townships().width, township[0].getRoot().width)

        // township[2] is Pabedan, whose agent list must hold a single agent.
        tap(township[2].getRoot())
        val agents = { (binding() as MmnearbyagentsAgentListFragmentBinding).rvItemList }
        idleUntil { screen() is LorreRioAgentsPrisaLorListFragment && agents().childCount == 1 }
        // single throws unless exactly one agent row is bound.
        val agent = rows<MmnearbyagentsAgentItemBinding>(agents()).single()
        assertEquals("Bogyoke Market Agent", agent.shopName.text.toString())

        tap(agent.btnCallNow)
        // nextStartedActivity pops the latest intent the shadow activity recorded. It is null if
        // nothing was started, and reading action would then throw.
        val dial = shadowOf(navHost.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number is carried as a tel: URI on an ACTION_DIAL intent, so the dialer opens
        // without placing the call.
        assertEquals("tel:0912000502", dial.data.toString())
    }
}
