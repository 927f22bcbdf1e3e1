/*
 * Opens the server-driven account menu in a signed-in app, clicks its support group and checks
 * that the child menu opens with that group's children. items reads the AccountMenuItem rows
 * straight from the adapter of whichever list it is given, so it serves both the menu and the
 * child screen.
 */
package com.talsaria.money.customer.account.ui.menu

import androidx.recyclerview.widget.RecyclerView
import app.pref.AppSharePreferences
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.navigation.SignedInAppRule
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.idleUntil

/** My account: the server-driven menu lists its items, and a group item opens its sub-menu with the group's children. */
@RunWith(RobolectricTestRunner::class)
class AccountSubMenuTest {

    @get:Rule val signedIn = SignedInAppRule("0911000983", "device-0911000983")

    @Before
    fun setUp() = AppSharePreferences.getInstance().putString("KEY_USER_NAME", signedIn.customer.mobile)

    private fun items(list: RecyclerView) = (list.adapter as AccountMenuAdapter).items.filterIsInstance<AccountMenuItem>()

    @Test
    fun theSupportGroupOpensItsSubMenu() {
        val navHost = hostGraph(R.xml.account_navigation_graph)
        val screen = { navHost.screen }
        // The let gives null while the screen is not the menu fragment, so comparing with true
        // keeps the wait going until the menu has items.
        idleUntil { (screen() as? AccountMenuFragment)?.let { items(it.binding.rvMenu).isNotEmpty() } == true }

        val menu = screen() as AccountMenuFragment
        // single throws unless exactly one item has the support service id.
        val support = items(menu.binding.rvMenu).single { it.serviceId == "support" }
        // The click goes straight to the fragment's listener method, with no touch on a row.
        menu.onMenuItemClicked(support)
        idleUntil { screen() is AccountMenuChildFragment }

        assertEquals(R.id.fragment_account_child, navHost.navController.currentDestination?.id)
        val child = screen() as AccountMenuChildFragment
        // The child list must hold exactly one item, help.
        assertEquals(listOf("help"), items(child.binding.recyclerView).map { it.serviceId })
    }
}
