/*
 * Follows a new number through the auth SDK's sign-up steps against a stub gateway.
 * WelcomeViewModel's loginSubmit runs check-user and emits the OTP details. OtpViewModel verifies
 * the code read from the stub. The confirm-pin model then runs SignUpCoroutine and
 * LoginPinCoroutine. Each step is launched in its model's viewModelScope and awaited on the main
 * looper with awaitMain. Two more tests check the wrong-OTP countdown and limit, and the resend
 * limit.
 */
package com.talsaria.money.customer.authsdk.presentation

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.usecase.RegisterUseCase
import com.talsaria.money.customer.authsdk.data.repository.CustomerAuthRepository
import com.talsaria.money.customer.authsdk.presentation.otp.OtpViewModel
import com.talsaria.money.customer.authsdk.presentation.otp.resendOtp
import com.talsaria.money.customer.authsdk.presentation.otp.verifyOtpCoroutine
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.ConfirmPinState
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.LoginPinCoroutine
import com.talsaria.money.customer.authsdk.presentation.registration.confirmpin.SignUpCoroutine
import com.talsaria.money.customer.authsdk.presentation.welcome.WelcomeViewModel
import com.talsaria.money.customer.authsdk.presentation.welcome.loginSubmit
import com.talsaria.money.customer.base.data.OtpRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.AccountStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.GetContactsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTransactionsUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.OtpDetailModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.SessionHolder
import stubs.gateway.GatewayRule
import stubs.gateway.Sent
import stubs.gateway.awaitMain
import stubs.gateway.bareRetrofit
import stubs.gateway.idleMain
import stubs.gateway.signedOutApp
import stubs.gateway.smsTo
import stubs.navigation.authSdkConfirmPin

/** First run of a new number: check-user, the registration OTP read as the SMS, PIN, sign-up and login. */
@RunWith(RobolectricTestRunner::class)
class SignUpJourneyTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000951"
    private val pin = "246810"
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var auth: CustomerAuthRepository

    @Before
    fun setUp() {
        // Each test starts signed out with a device id for its number and a fresh repository.
        signedOutApp(app, server, "device-$mobile")
        auth = CustomerAuthRepository(app)
    }

    private fun sms() = smsTo(server, mobile)

    /** The welcome step for a number the gateway does not know: it routes to sign-up with the OTP check-user sent. */
    private fun welcome(): OtpDetailModel? {
        val model = WelcomeViewModel(RegisterUseCase(auth))
        var otp: OtpDetailModel? = null
        model.viewModelScope.launch { model.otpDetailFlow.collect { otp = it } }
        // Idling lets the collector subscribe before loginSubmit can emit.
        idleMain()
        model.viewModelScope.launch { model.loginSubmit(mobile) }
        // awaitMain returns the OTP details once the collector has set them.
        return awaitMain { otp }
    }

    /**
     * One OtpRepositoryImpl backs all three use cases.
     */
    private fun otpModel() = OtpRepositoryImpl(app).let {
        OtpViewModel(AccountStatusUseCase(it), GetContactsUseCase(it), GetTransactionsUseCase(it))
    }

    @Test
    fun newNumberSignsUpThroughOtpAndPin() {
        val otp = welcome()!!
        // The check-user reply kept in SessionHolder reports no profile for this number.
        assertFalse(SessionHolder.checkUserResponse!!.hasProfile)

        val otpModel = otpModel()
        otpModel.viewModelScope.launch { otpModel.verifyOtpCoroutine(otp, sms()["otp_code"].asString) }
        assertTrue(awaitMain { otpModel.response.value.value }!!.data!!.status.isSuccessful)

        val confirm = authSdkConfirmPin(app, bareRetrofit(server))
        // Any failure on this first access to the analytics instance is swallowed; the assertion
        // below reads it again.
        runCatching { confirm.mixPanel.getMixpanelInstance() }
        // Collects eventFlow into items: index 0 is sign-up's state, index 1 is login's.
        val states = Sent(confirm.viewModelScope, confirm.eventFlow).items
        // Sign-up is tied to the verified OTP through the reference id from check-user.
        confirm.viewModelScope.launch { SignUpCoroutine(emptyList(), mobile, pin, otp.otpReferenceId, null, confirm)() }
        assertEquals(ConfirmPinState.Done, awaitMain { states.firstOrNull() })
        // The new customer's own id, not a shared 0, is identified to analytics.
        assertTrue(confirm.mixPanel.getMixpanelInstance().distinctId.toInt() > 0)

        // The login step gets the PIN through pinLiveData, so the sign-up PIN is set there first.
        confirm.pinLiveData.value = pin
        confirm.viewModelScope.launch { LoginPinCoroutine(confirm, mobile, otp.otpReferenceId, "REGISTRATION")() }
        assertEquals(ConfirmPinState.LoginSuccess, awaitMain { states.getOrNull(1) })
        assertNotNull(AppDataHolder.instance.accessToken)
    }

    @Test
    fun wrongOtpCountsDownThenHitsTheLimit() {
        val otp = welcome()!!
        val otpModel = otpModel()
        val remaining = mutableListOf<Int>()
        repeat(2) {
            // Clearing the state each round makes awaitMain wait for this round's answer rather
            // than the previous one.
            otpModel.otpState.value.value = null
            otpModel.viewModelScope.launch { otpModel.verifyOtpCoroutine(otp, "000000") }
            val state = awaitMain { otpModel.otpState.value.value }!!
            assertEquals("OTP Verification fail", state.second)
            // first holds the attempts left and second the message; each wrong code lowers the
            // count by one.
            remaining.add(state.first)
        }
        assertEquals(remaining[0] - 1, remaining[1])
        // The third wrong code reaches the limit message.
        otpModel.viewModelScope.launch { otpModel.verifyOtpCoroutine(otp, "000000") }
        awaitMain { otpModel.statusLiveData.value }
        assertEquals("Maximum OTP verification fail reached", otpModel.statusLiveData.value!!.data.message)
        otpModel.viewModelScope.launch { otpModel.verifyOtpCoroutine(otp, sms()["otp_code"].asString) }
        // takeIf waits until loading reads false; null or true keep it waiting.
        awaitMain { otpModel.loadingLiveData.value?.takeIf { !it } }
        // After the limit, even the correct code gives no response and the limit message stays.
        assertEquals(null, otpModel.response.value.value)
        assertEquals("Maximum OTP verification fail reached", otpModel.statusLiveData.value!!.data.message)
    }

    @Test
    fun resendStopsAtTheRegenerationLimit() {
        val otp = welcome()!!
        val otpModel = otpModel()
        // Three resends, each clearing dataEvent first so the wait sees a fresh reply; the
        // remaining count goes 2, 1, 0.
        val left = (1..3).map {
            otpModel.dataEvent.value.value = null
            otpModel.viewModelScope.launch { otpModel.resendOtp(otp) }
            awaitMain { otpModel.dataEvent.value.value }!!.regenerationRemaining
        }
        assertEquals(listOf(2, 1, 0), left)
        assertEquals(0, otpModel.regenerationRemaining)
        otpModel.viewModelScope.launch { otpModel.resendOtp(otp) }
        // A fourth resend sets maxReachedFlag; takeIf waits until it reads true.
        assertTrue(awaitMain { otpModel.maxReachedFlag.value.value?.takeIf { it } }!!)
    }
}
