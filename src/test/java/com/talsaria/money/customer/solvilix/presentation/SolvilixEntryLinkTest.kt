package com.talsaria.money.customer.solvilix.presentation

import android.net.Uri
import app.api.ChannelGatewayApi
import com.talsaria.money.customer.home.data.repository.HomeRepositoryImpl
import com.talsaria.money.customer.solvilix.R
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
class SolvilixEntryLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeReloadByCardServiceOpensTheReloadAmountInput() {
        val retrofit = SignedInCustomer(server, "0912345518").retrofit()
        val widgets = runBlocking { HomeRepositoryImpl(app, retrofit.create(ChannelGatewayApi::class.java)).fetchWidgets() }.data!!
        val reload = widgets.first { it.resourceType == "service" }.items!!.single { it.englishName == "Reload by card" }

        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse(reload.targetUri))

        assertEquals(R.id.solvilix_amount_input, navController.currentDestination?.id)
    }

    @Test
    fun theOlderReloadLinkThatAnalyticsReportsAsTheCardReloadOpensIt() {
        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse("truemoneycx://wallet-reload-ghl"))

        assertEquals(R.id.solvilix_amount_input, navController.currentDestination?.id)
    }
}
