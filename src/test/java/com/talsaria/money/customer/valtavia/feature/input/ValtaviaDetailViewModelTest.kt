/*
 * Starts GatewayServer on the fixed API_SERVICE_PORT and signs the app in with a device id. It
 * loads configurations.json from the test resources into the customer configuration. It then
 * creates one cash-out code for 10000 through the repository. The test opens the cash-out link in
 * the app and waits until CashoutDetailFragment's order-detail list has rows. It then checks that
 * those rows show the code and a PENDING status.
 */
package com.talsaria.money.customer.valtavia.feature.input

import android.app.Application
import app.cashout.CashoutApi
import app.pref.AppSharePreferences
import cashout.CreateCashoutCodeRequest
import com.talsaria.money.customer.constant.model.ItemOrderDetail
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.CashoutDetailFragment
import com.talsaria.money.customer.valtavia.domain.repository.ValtaViaRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp
import stubs.navigation.await
import stubs.navigation.openLink
import stubs.navigation.rowTexts
import stubs.navigation.screen
import stubs.navigation.settle

/** The cash-out code link of a customer who already holds an open code goes straight on to that code's detail. */
@RunWith(RobolectricTestRunner::class)
class ValtaviaDetailViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var code: String

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = signInApp(app, server, "0912345186", "device-open-cash-out-code")
        val config = javaClass.getResourceAsStream("/stubs/gateway/configurations.json")!!.reader().use { it.readText() }
        AppSharePreferences.instance!!.putString("customer_configuration", config)
        val repository = ValtaViaRepositoryImpl(app, customer.retrofit().create(CashoutApi::class.java))
        // The code is kept for the assert; the !! chain fails setup if the server returned none.
        code = runBlocking { repository.submitValtaVia(CreateCashoutCodeRequest(listOf(ItemOrderDetail("amount", "10000")))) }!!.data!!.cashoutCode!!
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theLinkOfACustomerWithAnOpenCodeOpensThatCodesDetail() {
        val host = openLink("truemoneycx://valtavia")
        // as? gives null while another screen is still showing, so the wait keeps polling instead
        // of failing on a cast.
        val rows = { (host.screen as? CashoutDetailFragment)?.binding?.rcvOrderDetail }
        host.await("cash-out code detail") { (rows()?.adapter?.itemCount ?: 0) > 0 }
        // settle runs any work still pending before the row texts are read.
        settle()

        val shown = rows()!!.rowTexts()
        // shown.toString() is the failure message, so a failing run prints every row's text.
        assertTrue(shown.toString(), code in shown && "PENDING" in shown)
    }
}
