package com.talsaria.money.customer.renvatra.presentation.creategift

import android.app.Application
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.talsaria.money.customer.superapp.presentation.CashBackHostActivity
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.idleMain
import stubs.gateway.signInApp

/** Gift home -> create a gift: the screen opens with its form (recipients list, message box) and its create button. */
@RunWith(RobolectricTestRunner::class)
class CreateGiftFragmentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theCreateGiftScreenShowsItsFormAndButton() {
        signInApp(app, server, "0912345261", "device-0912345261")
        val activity = Robolectric.buildActivity(CashBackHostActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val graph = navHost.navController.navInflater.inflate(R.xml.renvatra_nav_graph)
        graph.setStartDestination(R.id.fragment_create_gift)
        navHost.navController.graph = graph
        idleMain { navHost.childFragmentManager.primaryNavigationFragment is CreateGiftFragment }
        val screen = navHost.childFragmentManager.primaryNavigationFragment as CreateGiftFragment
        idleMain { (screen.binding.giftForm.rcvReceiver.adapter?.itemCount ?: 0) > 0 }

        assertTrue(screen.binding.giftForm.rcvReceiver.adapter!!.itemCount > 0)
        assertEquals(View.VISIBLE, screen.binding.giftForm.btnCreateYourGift.visibility)
        assertEquals("Create your gift", screen.binding.giftForm.btnCreateYourGift.text.toString())
    }
}
