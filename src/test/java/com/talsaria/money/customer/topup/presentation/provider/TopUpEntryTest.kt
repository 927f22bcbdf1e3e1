package com.talsaria.money.customer.topup.presentation.provider

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp
import stubs.navigation.hostGraph
import stubs.navigation.screen

/** Top-up entry: the link's loading sheet hands over to the operator list, which loads the stand-in's operators. */
@RunWith(RobolectricTestRunner::class)
class TopUpEntryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer()

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    @Test
    fun entryOpensTheOperatorListWithTheStandInOperators() {
        server.start(API_SERVICE_PORT)
        signInApp(app, server, "0912345480")
        PreferenceStore.saveTopupBillProviders(emptyList())
        val navHost = hostGraph(R.xml.topup_nav_graph)
        val screen = { navHost.screen as? TopupProviderListFragment }
        val model = { f: Fragment -> ViewModelProvider(f)[TopupProviderViewModel::class.java] }
        idleMain { screen()?.let { model(it).categories.value } != null }

        assertEquals(R.id.topup_provider_list_fragment, navHost.navController.currentDestination?.id)
        assertTrue(model(screen()!!).categories.value!!.isNotEmpty())
    }
}
