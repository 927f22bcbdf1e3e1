package com.talsaria.money.customer.valtavia.feature.input

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.cashout.CashoutApi
import app.pref.AppSharePreferences
import cashout.CreateCashoutCodeRequest
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.constant.model.ItemOrderDetail
import com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail.CashoutDetailFragment
import com.talsaria.money.customer.valtavia.domain.repository.ValtaViaRepositoryImpl
import com.truemoney.tmnphagentnegoapp.customer.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp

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
        code = runBlocking { repository.submitValtaVia(CreateCashoutCodeRequest(listOf(ItemOrderDetail("amount", "10000")))) }!!.data!!.cashoutCode!!
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theLinkOfACustomerWithAnOpenCodeOpensThatCodesDetail() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(navHost.navController.navInflater.inflate(R.xml.nav_global_app)
            .apply { setStartDestination(R.id.valtavia_nav_graph) }, null)
        val detail = { navHost.childFragmentManager.primaryNavigationFragment as? CashoutDetailFragment }
        repeat(200) {
            if (detail()?.createViewModel()?.cashoutCodeDetail == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(25)
            }
        }

        assertEquals(code, detail()!!.createViewModel().cashoutCodeDetail!!.code)
    }
}
