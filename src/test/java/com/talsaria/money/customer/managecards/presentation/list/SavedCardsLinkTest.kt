package com.talsaria.money.customer.managecards.presentation.list

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.talsaria.money.customer.account.data.network.AccountService
import com.talsaria.money.customer.managecards.R
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class SavedCardsLinkTest {

    @Navigator.Name("fragment")
    class FragmentNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    class DialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun accountMenuMyCardsOpensTheSavedCards() {
        val service = SignedInCustomer(server, "0911000731").retrofit().create(AccountService::class.java)
        val menu = runBlocking { service.getCategories("en", false) }.body()!!.data!!
        val item = menu.items!!.single { it.serviceId == "saved_cards" }

        val navController = NavController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(FragmentNavigator())
        navController.navigatorProvider.addNavigator(DialogNavigator())
        navController.setGraph(R.xml.nav_global_app)
        DeepLinkNavigator(navController).navigateTo(Uri.parse(item.targetUri))

        assertEquals(R.id.managecards_my_credit_debit_cards, navController.currentDestination?.id)
    }
}
