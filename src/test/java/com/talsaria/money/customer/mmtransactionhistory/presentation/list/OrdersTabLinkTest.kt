/*
 * Checks that the Orders tab of the bottom bar, loaded by the main view model from the stub's
 * menu, links to the MM transaction history list.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.list

import android.net.Uri
import com.talsaria.money.customer.mmtransactionhistory.R
import com.talsaria.money.customer.superapp.presentation.DeepLinkNavigator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.navigation.mainGraphNavController
import stubs.navigation.menuLoadedMainViewModel

@RunWith(RobolectricTestRunner::class)
class OrdersTabLinkTest {

    @get:Rule val gateway = GatewayRule()

    @Test
    fun ordersTabOfTheBottomBarOpensTheMmTransactionHistory() = runBlocking {
        // A customer signed in on the rule's server supplies the Retrofit instance the menu is
        // loaded with.
        val viewModel = menuLoadedMainViewModel(SignedInCustomer(gateway.server, "0912345767").retrofit())
        // single fails unless exactly one tab is titled Orders.
        val tab = viewModel.bottomBarItems.value.single { it.title == "Orders" }

        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse(tab.deepLink))

        assertEquals(R.id.mmtransactionhistory_list, navController.currentDestination?.id)
    }
}
