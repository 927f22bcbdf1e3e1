package com.talsaria.money.customer.managecards.presentation.list

import android.net.Uri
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
import stubs.navigation.mainGraphNavController

@RunWith(RobolectricTestRunner::class)
class SavedCardsLinkTest {

    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun accountMenuMyCardsOpensTheSavedCards() {
        val service = SignedInCustomer(server, "0911000731").retrofit().create(AccountService::class.java)
        val menu = runBlocking { service.getCategories("en", false) }.body()!!.data!!
        val item = menu.items!!.single { it.serviceId == "saved_cards" }

        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse(item.targetUri))

        assertEquals(R.id.managecards_my_credit_debit_cards, navController.currentDestination?.id)
    }
}
