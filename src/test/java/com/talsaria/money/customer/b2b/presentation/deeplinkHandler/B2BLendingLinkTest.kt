/*
 * Checks that the Business loans service among the home widgets leads to the b2b lending entry.
 * The widgets come from HomeRepositoryImpl for a signed-in customer, and the service's targetUri
 * is handed to DeepLinkNavigator on a main-graph NavController. The GatewayServer is started with
 * 0 as its port for each test instance and stopped in tearDown.
 */
package com.talsaria.money.customer.b2b.presentation.deeplinkHandler

import android.net.Uri
import app.api.ChannelGatewayApi
import com.talsaria.money.customer.home.data.repository.HomeRepositoryImpl
import com.talsaria.money.customer.b2b.R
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
class B2BLendingLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeBusinessLoansServiceOpensTheLendingEntry() {
        val retrofit = SignedInCustomer(server, "0912345765").retrofit()
        val widgets = runBlocking { HomeRepositoryImpl(app, retrofit.create(ChannelGatewayApi::class.java)).fetchWidgets() }.data!!
        // Takes the first widget of type service and requires exactly one item in it named
        // Business loans.
        val service = widgets.first { it.resourceType == "service" }.items!!.single { it.englishName == "Business loans" }

        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse(service.targetUri))

        assertEquals(R.id.b2blending_entry, navController.currentDestination?.id)
    }
}
