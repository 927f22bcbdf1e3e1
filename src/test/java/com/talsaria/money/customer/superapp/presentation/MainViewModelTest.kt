/*
 * Builds a MainViewModel whose menu is loaded through a signed-in customer's retrofit and checks
 * the bottom-bar titles, in order, and the first item's home link.
 */
package com.talsaria.money.customer.superapp.presentation

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.navigation.menuLoadedMainViewModel

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @get:Rule val gateway = GatewayRule()

    @Test
    fun bottomBarLoadsItsItemsFromTheServer() = runBlocking {
        val viewModel = menuLoadedMainViewModel(SignedInCustomer(gateway.server, "0912345181").retrofit())
        // The titles are compared as an ordered list, so the order the server returns is part of
        // the expectation.
        assertEquals(listOf("Home", "History", "Account", "Inbox", "Orders"), viewModel.bottomBarItems.value.map { it.title })
        // The link is matched only by its ending, so any scheme before ://home passes.
        assertEquals(true, viewModel.bottomBarItems.value[0].deepLink?.endsWith("://home"))
    }
}
