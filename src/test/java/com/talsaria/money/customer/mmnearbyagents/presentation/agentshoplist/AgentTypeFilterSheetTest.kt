/*
 * Opens the agent list directly with a Pabedan township argument inside a CashBackHostActivity,
 * then checks the agent-type filter. The filter icon shows a dialog with a visible Apply button.
 * Choosing the 20-lakh cash-out row and applying closes the dialog, sets the second of four search
 * filter slots, and empties the list. The list fragment and its view model are taken from the nav
 * host's primary navigation fragment once it appears.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist

import android.view.View
import androidx.core.os.bundleOf
import com.talsaria.money.customer.mmnearbyagents.data.network.response.LorreRioAgentsTownshipResponse
import com.talsaria.money.customer.mmnearbyagents.databinding.MmnearbyagentsAgentListFragmentBinding
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.hostGraph

/** Agents of a township -> filter icon: the agent-type sheet opens with its rows and Apply, and applying a type narrows the list. */
@RunWith(RobolectricTestRunner::class)
class AgentTypeFilterSheetTest {

    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345264", "device-0912345264")

    @Test
    fun theFilterSheetOpensAndItsApplyNarrowsTheAgents() {
        // Starts the graph at mmnearbyagents_agent_list instead of its start destination, passing
        // the township in the bundle under township_item.
        val navHost = hostGraph(R.xml.mmnearbyagents_nav_graph, R.id.mmnearbyagents_agent_list,
            bundleOf("township_item" to LorreRioAgentsTownshipResponse(name = "Pabedan")), Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get())
        idleMain { navHost.childFragmentManager.primaryNavigationFragment is LorreRioAgentsPrisaLorListFragment }
        // Read only after the wait above, so the cast cannot meet another fragment.
        val screen = navHost.childFragmentManager.primaryNavigationFragment as LorreRioAgentsPrisaLorListFragment
        // The model is kept so the filtered list can be checked directly.
        val model = screen.viewModel as LorreRioAgentsShopListViewModel
        // A null list and an empty list both keep the wait going.
        idleMain { model.filteredList.value?.isNotEmpty() == true }
        assertEquals(listOf("Bogyoke Market Agent"), model.filteredList.value!!.map { it.name })

        (screen.binding as MmnearbyagentsAgentListFragmentBinding).ivFilter.performClick()
        // getLatestDialog returns the most recently shown dialog, which here is the filter sheet.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // The !! requires the fragment to expose the Apply button once the sheet is shown.
        assertEquals(View.VISIBLE, screen.applyButton!!.visibility)

        screen.cashOut20lkRow!!.performClick()
        screen.applyButton!!.performClick()
        // idleFor moves the main looper clock ahead by 600 ms and runs everything that falls due,
        // so work posted with a shorter delay has run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertFalse(sheet.isShowing)
        // Four filter slots: only the second holds the chosen type, and the others stay as empty
        // strings.
        assertEquals(arrayOf("", "Cash-out up to 20 lakh", "", "").toList(), screen.searchFilters.toList())
        // Bogyoke Market Agent was the only agent and does not match this type, so nothing is
        // left.
        assertTrue(model.filteredList.value!!.isEmpty())
    }
}
