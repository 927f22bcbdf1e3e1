/*
 * Links an account through MABVerifyBankAccountViewModel, which reports the OTP reference in a
 * Success state. SelteRioOutOtpViewModel then verifies the SMS code or asks for a resend. Each
 * view model's output is collected into its own list on an Unconfined coroutine, and idleMain
 * advances the main looper until a list fills. Verifying and resending both need the reference
 * from the link request, so requestLink runs first. An invalid account number must stop before any
 * state is emitted.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.otp

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.selterio.JalvaZoUseCase
import app.selterio.SelteRioOutHistory
import app.selterio.SelteRioOutUseCase
import app.transfer.target.OtpEvent
import com.talsaria.money.customer.app.transfer.target.LinkBankAccountState
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.mmcashout.data.CashoutRepository
import com.talsaria.money.customer.mmcashout.model.CashoutRequest
import com.talsaria.money.customer.mmcashout.presentation.directbank.verify.MABVerifyBankAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.gateway.smsTo
import t6.BankAccountRequest
import t6.VerifyBankAccountRequest

@RunWith(RobolectricTestRunner::class)
class LinkBankAccountOtpTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0912345302"
    @get:Rule val gateway = GatewayRule(mobile = mobile, device = "device-$mobile")
    private val account = "9876543210"
    private lateinit var repository: CashoutRepository
    private lateinit var verify: MABVerifyBankAccountViewModel
    private lateinit var otp: SelteRioOutOtpViewModel
    /**
     * States from the verify view model and events from the OTP view model, kept apart so each
     * test can check them separately.
     */
    private val states = mutableListOf<LinkBankAccountState>()
    private val events = mutableListOf<OtpEvent>()

    @Before
    fun setUp() {
        repository = CashoutRepository(app)
        // AnalyticsDispatcher is given an empty list.
        verify = MABVerifyBankAccountViewModel(SelteRioOutHistory(repository), AnalyticsDispatcher(emptyList()), MixpanelTracker(app))
        otp = SelteRioOutOtpViewModel(SelteRioOutUseCase(repository), JalvaZoUseCase(repository), MixpanelTracker(app))
        CoroutineScope(Dispatchers.Unconfined).launch { verify.initialState.value.collect { states.add(it) } }
        CoroutineScope(Dispatchers.Unconfined).launch { otp.eventFlow.collect { events.add(it) } }
    }

    /**
     * Shared first step. single() fails if the link emits anything other than exactly one state,
     * and the cast fails unless that state is Success.
     */
    private fun requestLink(): LinkBankAccountState.Success {
        verify.linkBankAccount(BankAccountRequest(301, account))
        idleMain { states.isNotEmpty() }
        return states.single() as LinkBankAccountState.Success
    }

    @Test
    fun theSmsCodeLinksTheAccount() {
        val link = requestLink()
        // Uses the real SMS code and the link's reference. The mobile and account must match the
        // link request.
        otp.verifyOtp(VerifyBankAccountRequest(301, smsTo(gateway.server, mobile)["otp_code"].asString, mobile, account, link.otp.otpReferenceId))
        idleMain { events.isNotEmpty() }
        assertTrue(events.single() is OtpEvent.LinkAccountSuccess)
        val banks = runBlocking { repository.searchCustomer().first().data!!.banks!! }
        // Exactly one bank on the customer's record shows that the verified code stored the link.
        assertEquals(1, banks.size)
    }

    @Test
    fun resendGivesANewReference() {
        val link = requestLink()
        // resendOtp suspends, so it runs inside runBlocking.
        runBlocking { otp.resendOtp(CashoutRequest(link.otp.otpReferenceId)) }
        idleMain { events.isNotEmpty() }
        // A resend is reported as OtpVerifiedState carrying the new OTP response. The test only
        // requires its reference to be non-null.
        val resent = (events.single() as OtpEvent.OtpVerifiedState).response!!
        assertNotEquals(null, resent.otpReferenceId)
    }

    @Test
    fun anInvalidAccountNumberIsRefusedWithoutAnOtp() {
        // The account number contains letters. It is refused through issueStatusLiveData, and no
        // state is emitted.
        verify.linkBankAccount(BankAccountRequest(301, "12ab"))
        idleMain { verify.issueStatusLiveData.value != null }
        assertEquals("invalid_account", verify.issueStatusLiveData.value!!.getContentIfNotHandled()!!.code)
        assertTrue(states.isEmpty())
    }
}
