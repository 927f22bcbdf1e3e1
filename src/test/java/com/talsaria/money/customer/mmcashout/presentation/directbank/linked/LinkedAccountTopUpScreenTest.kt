package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.transfer.target.LinkedBankAccountEvent
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talsaria.money.customer.auth.presentation.HiltHostActivity
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.data.CashoutRepository
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutLinkedBankAccFragmentBinding
import com.talsaria.money.customer.utility.models.SelteRioRelatedServiceDeeplinkModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertNotEquals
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
import t6.BankAccountRequest
import t6.VerifyBankAccountRequest

/** Top up from a linked bank account: the amount entered on the account's screen becomes an order. */
@RunWith(RobolectricTestRunner::class)
class LinkedAccountTopUpScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private val mobile = "0912345773"
    private val account = "1234567890"

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, mobile, "device-$mobile")
        runBlocking {
            val bank = CashoutRepository(app)
            val otp = bank.linkBankAccount(BankAccountRequest(301, account)).first().data!!.otp!!
            val sms = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "stub/otp?mobile=$mobile")
                .build()).execute().body!!.string()).asJsonObject["data"].asJsonObject["otp_code"].asString
            bank.verifyBankAccount(VerifyBankAccountRequest(301, sms, mobile, account, otp.otpReferenceId)).first()
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun amountOnTheLinkedAccountScreenBecomesAnOrder() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java)
            .also { it.get().setTheme(com.truemoney.tmnphagentnegoapp.customer.R.style.superapp_AppTheme) }.setup().get()
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        navHost.navController.setGraph(com.truemoney.tmnphagentnegoapp.customer.R.xml.mmcashout_nav_graph)
        val model = SelteRioRelatedServiceDeeplinkModel(id = 301, serviceName = "MAB", accountNumber = account)
        navHost.navController.navigate(R.id.mmcashout_linkedbankaccfragment, bundleOf("MMServiceDeeplinkModel" to Gson().toJson(model)))
        val screen = { navHost.childFragmentManager.fragments.filterIsInstance<LinkedBankAccountFragment>().firstOrNull() }
        repeat(100) { if (screen()?.view == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        val events = mutableListOf<LinkedBankAccountEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { screen()!!.viewModel.lazyResult.value.collect { events.add(it) } }

        val form = screen()!!.binding as MmcashoutLinkedBankAccFragmentBinding
        form.etAmount.setText("5000")
        form.etNote.setText("top up")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        form.btnContinue.performClick()
        repeat(200) { if (events.none { it is LinkedBankAccountEvent.OrderCreated }) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(25) } }

        assertNotEquals("0", (events.last() as LinkedBankAccountEvent.OrderCreated).orderId)
    }
}
