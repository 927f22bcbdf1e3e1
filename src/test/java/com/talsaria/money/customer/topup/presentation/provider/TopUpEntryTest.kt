package com.talsaria.money.customer.topup.presentation.provider

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talsaria.money.customer.base.util.PreferenceStore
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.idleMain
import stubs.navigation.SignedInAppRule
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Top-up entry: the link's loading sheet hands over to the operator list, which loads the stand-in's operators. */
@RunWith(RobolectricTestRunner::class)
class TopUpEntryTest {

    @get:Rule val signedIn = SignedInAppRule("0912345480")

    @Test
    fun entryOpensTheOperatorListWithTheStandInOperators() {
        PreferenceStore.saveTopupBillProviders(emptyList())
        val navHost = hostGraph(R.xml.topup_nav_graph)
        val screen = { navHost.screen as? TopupProviderListFragment }
        val model = { f: Fragment -> ViewModelProvider(f)[TopupProviderViewModel::class.java] }
        idleMain { screen()?.let { model(it).categories.value } != null }

        assertEquals(R.id.topup_provider_list_fragment, navHost.navController.currentDestination?.id)
        assertTrue(model(screen()!!).categories.value!!.isNotEmpty())
    }

    /** A favourite link whose id is no number closes the loading sheet rather than leaving it up with nothing to load. */
    @Test
    fun favoriteLinkWithAnIdThatIsNoNumberClosesTheLoadingSheet() {
        val navHost = hostGraph(R.xml.topup_nav_graph, args = bundleOf("favoriteId" to "abc"))
        assertEquals(R.id.navigation_topup_provider_dialog, navHost.navController.currentDestination?.id)
        idleMain()

        assertNotEquals(R.id.navigation_topup_provider_dialog, navHost.navController.currentDestination?.id)
    }
}
