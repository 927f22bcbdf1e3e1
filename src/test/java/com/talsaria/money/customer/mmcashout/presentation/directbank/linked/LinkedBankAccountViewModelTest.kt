/*
 * Drives LinkedBankAccountViewModel and CashoutRepository against the gateway, with the account
 * linked before each test. The tests cover linking followed by an order, unlinking twice, a wrong
 * OTP and a zero amount. Events from lazyResult are collected on an Unconfined coroutine started
 * in setUp, so each test reads the list directly after its call returns. Refusals are read from
 * statusLiveData, and the tests check that they add no event.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.app.Application
import app.selterio.SelteRioInUseCase
import app.transfer.target.LinkedBankAccountEvent
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmcashout.data.CashoutRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import order.LinkedAccountDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.smsTo
import stubs.navigation.linkBankAccount
import t6.BankAccountRequest
import t6.CreateOrderRequest
import t6.LinkBankAccountRequest
import t6.VerifyBankAccountRequest

@RunWith(RobolectricTestRunner::class)
class LinkedBankAccountViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0912345301"
    @get:Rule val gateway = GatewayRule(mobile = mobile, device = "device-$mobile")
    private val account = "1234567890"
    private val service = 301
    /**
     * Rebuilt in setUp for every test, so no state carries over between tests.
     */
    private lateinit var repository: CashoutRepository
    private lateinit var model: LinkedBankAccountViewModel
    private val events = mutableListOf<LinkedBankAccountEvent>()

    @Before
    fun setUp() {
        repository = CashoutRepository(app)
        model = LinkedBankAccountViewModel(SelteRioInUseCase(repository), MixpanelTracker(app))
        // Collection starts before the setup link is made. The single() and isEmpty() checks in
        // the tests show that the gateway-side link adds no event.
        CoroutineScope(Dispatchers.Unconfined).launch { model.lazyResult.value.collect { events.add(it) } }
        // Every test assumes the account starts out linked, so setup fails at once if linking does
        // not succeed.
        assertTrue(linkBankAccount(gateway.server, mobile, account, service))
    }

    @Test
    fun topUpFromTheLinkedAccountCreatesAnOrder() = runBlocking {
        // Each flow action is invoked with the runBlocking scope. Linking the account emits
        // AccountLinked, whose bankId is needed for the order.
        LinkBankAccountFlowAction(model, BankAccountRequest(service, account))(this)
        val linked = events.single() as LinkedBankAccountEvent.AccountLinked
        CreateOrderFlowAction(model, CreateOrderRequest(1, "5000", service, LinkedAccountDetail(account, linked.bankId, "top up")))(this)
        val order = events.last() as LinkedBankAccountEvent.OrderCreated
        assertNotEquals("0", order.orderId)
    }

    @Test
    fun unlinkRemovesTheAccount() = runBlocking {
        // The LinkBankAccountRequest passes "1" as its third argument.
        model.unlinkBankAccount(LinkBankAccountRequest(service, account, "1"))
        assertTrue(events.single() is LinkedBankAccountEvent.UnlinkedState)
        assertTrue(repository.searchCustomer().first().data!!.banks!!.isEmpty())
        // Unlinking again is refused with account_not_linked and adds no event, so the list stays
        // at one.
        model.unlinkBankAccount(LinkBankAccountRequest(service, account, "1"))
        // getContentIfNotHandled returns the content only once. A second read in the same test
        // would get null.
        assertEquals("account_not_linked", model.statusLiveData.value!!.getContentIfNotHandled()!!.code)
        assertEquals(1, events.size)
    }

    @Test
    fun wrongOtpIsRefusedAndLinksNothing() = runBlocking {
        // Unlinking first means the next link request starts fresh and issues an OTP.
        model.unlinkBankAccount(LinkBankAccountRequest(service, account, "1"))
        val otp = repository.linkBankAccount(BankAccountRequest(service, account)).first().data!!.otp!!
        // Same choice as elsewhere: a code that always differs from the one in the SMS.
        val wrong = if (smsTo(gateway.server, mobile)["otp_code"].asString == "000000") "111111" else "000000"
        val verified = repository.verifyBankAccount(VerifyBankAccountRequest(service, wrong, mobile, account, otp.otpReferenceId)).first()
        // The refusal comes back as an unsuccessful status in the flow's first emission, not as an
        // exception.
        assertFalse(verified.status.isSuccessful)
        assertTrue(repository.searchCustomer().first().data!!.banks!!.isEmpty())
    }

    @Test
    fun anOrderForANonPositiveAmountIsRefused() = runBlocking {
        // Amount "0" with no bankId is refused: no event is emitted, and the status code is
        // invalid_request.
        CreateOrderFlowAction(model, CreateOrderRequest(1, "0", service, LinkedAccountDetail(account, null, "top up")))(this)
        assertTrue(events.isEmpty())
        assertEquals("invalid_request", model.statusLiveData.value!!.getContentIfNotHandled()!!.code)
    }
}
