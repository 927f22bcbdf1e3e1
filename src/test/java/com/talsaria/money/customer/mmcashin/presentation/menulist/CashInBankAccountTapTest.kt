/*
 * Taps the Bank account row of the cash-in menu for two customers and checks where the tap leads.
 * With no linked bank account it opens the link guide, and with a linked account it opens the
 * linked-account screen, both in the cash-out graph. Each destination receives a service model
 * string, which the test inspects for the quoted MAB text or for the linked number. tapBankAccount
 * holds the shared steps, and the customer must be signed in before it runs.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist

import android.app.Application
import android.os.Looper
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.mmcashout.presentation.directbank.linked.LinkedBankAccountFragmentArgs
import com.talsaria.money.customer.mmcashout.presentation.directbank.linkguide.MABGuideToLinkFragmentArgs
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayRule
import stubs.gateway.signInApp
import stubs.navigation.linkBankAccount
import stubs.navigation.showOnMainGraph

/** Cash-in menu: tapping Bank account opens the linked account, or the link guide when none is linked (both in the cash-out graph). */
@RunWith(RobolectricTestRunner::class)
class CashInBankAccountTapTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server

    @After
    fun tearDown() {
        // The access token is held on the shared AppDataHolder instance, so it is cleared after
        // each test to stop the next one from starting signed in.
        AppDataHolder.instance.accessToken = null
    }

    /**
     * Polls up to 100 times, idling the main looper for 200 ms and sleeping 20 ms whenever the
     * condition is false, which comes to about 22 s at most. It returns without failing, so a
     * timeout is caught by the assertions that follow.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) } }
    }

    private fun signIn(mobile: String) = signInApp(app, server, mobile, "device-cash-in-tap")

    private fun tapBankAccount(): NavController {
        val menu = SelteRioInMenuListFragment()
        val nav = showOnMainGraph(menu)
        val list = menu.binding.recyclerRefresh.recyclerView
        idleUntil { (list.adapter as? MenuListAdapter)?.items?.any { it.name == "Bank account" } == true }

        val adapter = list.adapter as MenuListAdapter
        val row = adapter.items.indexOfFirst { it.name == "Bank account" }
        // The row's view holder is created and bound by hand, so the click does not depend on the
        // list having laid out its children.
        val holder: RecyclerView.ViewHolder = adapter.createViewHolder(list, adapter.getItemViewType(row))
        adapter.bindViewHolder(holder, row)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        holder.itemView.performClick()
        // Waits until the navigation has moved off the splash country-select destination.
        idleUntil { nav.currentDestination?.id != R.id.splash_fragment_select_country }
        return nav
    }

    @Test
    fun bankAccountWithoutALinkedAccountOpensTheLinkGuide() {
        signIn("0912345735")

        val nav = tapBankAccount()

        assertEquals(R.id.mmcashout_mabguidetolinkfragment, nav.currentDestination?.id)
        val model = MABGuideToLinkFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).MMServiceDeeplinkModel
        assertTrue(model, model!!.contains("\"MAB\""))
    }

    @Test
    fun bankAccountWithALinkedAccountOpensIt() {
        signIn("0912345736")
        linkBankAccount(server, "0912345736", "9876543210")

        val nav = tapBankAccount()

        assertEquals(R.id.mmcashout_linkedbankaccfragment, nav.currentDestination?.id)
        val model = LinkedBankAccountFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).MMServiceDeeplinkModel
        assertTrue(model, model!!.contains("9876543210"))
    }
}
