package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.app.Application
import app.selterio.SelteRioInUseCase
import app.transfer.target.LinkedBankAccountEvent
import com.google.gson.JsonParser
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmcashout.data.CashoutRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import order.LinkedAccountDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import t6.BankAccountRequest
import t6.CreateOrderRequest
import t6.LinkBankAccountRequest
import t6.VerifyBankAccountRequest
import stubs.gateway.signInApp

@RunWith(RobolectricTestRunner::class)
class LinkedBankAccountViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = GatewayServer().start(0)
    private val mobile = "0912345301"
    private val account = "1234567890"
    private val service = 301
    private lateinit var repository: CashoutRepository
    private lateinit var model: LinkedBankAccountViewModel
    private val events = mutableListOf<LinkedBankAccountEvent>()

    @Before
    fun setUp() {
        signInApp(app, server, mobile, "device-$mobile")
        repository = CashoutRepository(app)
        model = LinkedBankAccountViewModel(SelteRioInUseCase(repository), MixpanelTracker(app))
        CoroutineScope(Dispatchers.Unconfined).launch { model.lazyResult.value.collect { events.add(it) } }
        runBlocking {
            val otp = repository.linkBankAccount(BankAccountRequest(service, account)).first().data!!.otp!!
            val code = sms()["otp_code"].asString
            assertTrue(repository.verifyBankAccount(VerifyBankAccountRequest(service, code, mobile, account, otp.otpReferenceId))
                .first().status.isSuccessful)
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun sms() = JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "stub/otp?mobile=$mobile")
        .build()).execute().body!!.string()).asJsonObject["data"].asJsonObject

    @Test
    fun topUpFromTheLinkedAccountCreatesAnOrder() = runBlocking {
        LinkBankAccountFlowAction(model, BankAccountRequest(service, account))(this)
        val linked = events.single() as LinkedBankAccountEvent.AccountLinked
        CreateOrderFlowAction(model, CreateOrderRequest(1, "5000", service, LinkedAccountDetail(account, linked.bankId, "top up")))(this)
        val order = events.last() as LinkedBankAccountEvent.OrderCreated
        assertNotEquals("0", order.orderId)
    }

    @Test
    fun unlinkRemovesTheAccount() = runBlocking {
        model.linkBankAccount(LinkBankAccountRequest(service, account, "1"))
        assertTrue(events.single() is LinkedBankAccountEvent.UnlinkedState)
        assertTrue(repository.searchCustomer().first().data!!.banks!!.isEmpty())
        model.linkBankAccount(LinkBankAccountRequest(service, account, "1"))
        assertEquals("account_not_linked", model.statusLiveData.value!!.getContentIfNotHandled()!!.code)
        assertEquals(1, events.size)
    }

    @Test
    fun wrongOtpIsRefusedAndLinksNothing() = runBlocking {
        model.linkBankAccount(LinkBankAccountRequest(service, account, "1"))
        val otp = repository.linkBankAccount(BankAccountRequest(service, account)).first().data!!.otp!!
        val wrong = if (sms()["otp_code"].asString == "000000") "111111" else "000000"
        val verified = repository.verifyBankAccount(VerifyBankAccountRequest(service, wrong, mobile, account, otp.otpReferenceId)).first()
        assertFalse(verified.status.isSuccessful)
        assertTrue(repository.searchCustomer().first().data!!.banks!!.isEmpty())
    }

    @Test
    fun anOrderForANonPositiveAmountIsRefused() = runBlocking {
        CreateOrderFlowAction(model, CreateOrderRequest(1, "0", service, LinkedAccountDetail(account, null, "top up")))(this)
        assertTrue(events.isEmpty())
        assertEquals("invalid_request", model.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }
}
