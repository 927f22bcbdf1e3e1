package com.talsaria.money.customer.account.ui.menu

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import app.pref.AppSharePreferences
import com.talsaria.money.customer.account.ui.model.AccountMenuItem
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.idleUntil

/** My account: the server-driven menu lists its items, and a group item opens its sub-menu with the group's children. */
@RunWith(RobolectricTestRunner::class)
class AccountSubMenuTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = signInApp(app, server, "0911000983", "device-0911000983")
        AppSharePreferences.getInstance().putString("KEY_USER_NAME", customer.mobile)
    }

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    private fun items(list: RecyclerView) = (list.adapter as AccountMenuAdapter).items.filterIsInstance<AccountMenuItem>()

    @Test
    fun theSupportGroupOpensItsSubMenu() {
        val navHost = hostGraph(R.xml.account_navigation_graph)
        val screen = { navHost.screen }
        idleUntil { (screen() as? AccountMenuFragment)?.let { items(it.binding.rvMenu).isNotEmpty() } == true }

        val menu = screen() as AccountMenuFragment
        val support = items(menu.binding.rvMenu).single { it.serviceId == "support" }
        menu.onMenuItemClicked(support)
        idleUntil { screen() is AccountMenuChildFragment }

        assertEquals(R.id.fragment_account_child, navHost.navController.currentDestination?.id)
        val child = screen() as AccountMenuChildFragment
        assertEquals(listOf("help"), items(child.binding.recyclerView).map { it.serviceId })
    }
}
