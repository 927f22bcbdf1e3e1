package com.talsaria.money.customer.mminternationalremittance.presentation.menulist

import android.net.Uri
import app.api.ChannelGatewayApi
import com.talsaria.money.customer.home.data.repository.HomeRepositoryImpl
import com.talsaria.money.customer.mminternationalremittance.R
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
class MmirCashOutLinkTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = GatewayServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeCashOutFromAbroadServiceOpensTheRemittanceMenu() {
        val retrofit = SignedInCustomer(server, "0912345763").retrofit()
        val widgets = runBlocking { HomeRepositoryImpl(app, retrofit.create(ChannelGatewayApi::class.java)).fetchWidgets() }.data!!
        val service = widgets.first { it.resourceType == "service" }.items!!.single { it.englishName == "Cash out from abroad" }

        val navController = mainGraphNavController()
        DeepLinkNavigator(navController).navigateTo(Uri.parse(service.targetUri))

        assertEquals(R.id.mminternationalremittance_mmirmenulistfragment, navController.currentDestination?.id)
    }
}
