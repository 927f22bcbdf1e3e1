package com.talsaria.money.customer.topup.presentation.provider

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.topup.presentation.loaddetails.TopupBuyLoadDetailFragment
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.idleMain
import stubs.navigation.SignedInAppRule
import stubs.navigation.clickText
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.texts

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

    /** Picking a served operator opens its buy-load screen, which then comes to rest rather than laying its pager out again every frame. */
    @Test
    fun pickedOperatorsBuyLoadScreenComesToRest() {
        PreferenceStore.saveTopupBillProviders(emptyList())
        val navHost = hostGraph(R.xml.topup_nav_graph)
        val list = { (navHost.screen as? TopupProviderListFragment)?.view }
        idleMain { list()?.let { "Operator A" in texts(it) } == true }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(1100)) // past the rows' tap guard
        list()!!.clickText("Operator A")
        val pages = { ((navHost.screen as? TopupBuyLoadDetailFragment)?.binding?.viewPager?.adapter?.itemCount ?: 0) > 0 }

        // The main looper's due tasks run one at a time, as idle() runs them, and at most a thousand once the pages are in.
        val deadline = System.currentTimeMillis() + 10_000
        while (!pages() && System.currentTimeMillis() < deadline) if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        repeat(1000) { if (!looper.isIdle) looper.runOneTask() }
        assertTrue(pages())
        assertTrue("the main looper still has frames due", looper.isIdle)
    }
}
