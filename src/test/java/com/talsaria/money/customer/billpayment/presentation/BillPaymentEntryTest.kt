package com.talsaria.money.customer.billpayment.presentation

import android.app.Application
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.billpayment.presentation.subcategory.SubcategoryListFragment
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Bill payment entry: the link's loading sheet hands over to the bill categories screen, which lists the stand-in's categories. */
@RunWith(RobolectricTestRunner::class)
class BillPaymentEntryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer()

    @After
    fun tearDown() {
        AppDataHolder.instance.accessToken = null
        server.stop()
    }

    @Test
    fun entryOpensTheCategoriesScreenWithTheStandInCategories() {
        server.start(API_SERVICE_PORT)
        signInApp(app, server, "0912345479")
        PreferenceStore.saveBillPaymentSubcategoryList(emptyList())
        val navHost = hostGraph(R.xml.billpayment_navigation_graph)
        val screen = { navHost.screen as? SubcategoryListFragment }
        idleMain { screen()?.subcategoryViewModel?.categories?.value != null }

        assertEquals(R.id.billpayment_subcategory_list_fragment, navHost.navController.currentDestination?.id)
        assertEquals(listOf("electricity", "water"), screen()!!.subcategoryViewModel.categories.value!!.map { it.key })
    }
}
