/*
 * Runs forgot PIN and change PIN through ConfirmPinViewModel against a GatewayRule server, with a
 * customer registered under mobile and pin. setUp records eventFlow and resultFlow into two lists
 * from the start. Tests therefore read each outcome by its index: eventFlow holds the create and
 * change PIN outcomes, and resultFlow holds the login outcomes. Forgot PIN is confirmed when the
 * old PIN fails and the new one signs in. Change PIN is confirmed when the new PIN signs in.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import address.model.OtpPurpose
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.common.RsaUtil
import com.talsaria.money.customer.authsdk.presentation.otp.OtpViewModel
import com.talsaria.money.customer.authsdk.presentation.otp.verifyOtpCoroutine
import com.talsaria.money.customer.base.data.OtpRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.AccountStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.GetContactsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetTransactionsUseCase
import com.talsaria.money.customer.base.presentation.model.OtpExtraModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.ChangePinRequest
import request.UserResetPinRequest
import stubs.gateway.GatewayRule
import stubs.gateway.Sent
import stubs.gateway.SignedInCustomer
import stubs.gateway.awaitMain
import stubs.gateway.signedOutApp
import stubs.gateway.smsTo
import stubs.navigation.authSdkConfirmPin

/** Forgot PIN (OTP then a new PIN) and change PIN, through the PIN-confirm view model against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PinRecoveryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000961"
    private val pin = "135790"
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var model: ConfirmPinViewModel
    private lateinit var events: List<ConfirmPinState>
    private lateinit var results: List<ConfirmPinState>

    @Before
    fun setUp() {
        val customer = SignedInCustomer(server, mobile, pin)
        signedOutApp(app, server, "device-$mobile")
        model = authSdkConfirmPin(app, customer.retrofit())
        // The Mixpanel instance is requested once inside runCatching so that the view model's
        // later calls get it back.
        runCatching { model.mixPanel.getMixpanelInstance() }
        events = Sent(model.viewModelScope, model.eventFlow).items
        results = Sent(model.viewModelScope, model.resultFlow).items
    }

    private fun signIn(withPin: String): ConfirmPinState? {
        // Index of the next result, so the wait skips results from earlier sign-ins in the same
        // test.
        val before = results.size
        model.login(mobile, withPin, null)
        return awaitMain { results.getOrNull(before) }
    }

    @Test
    fun forgotPinSetsTheNewPinAfterTheOtp() {
        val otpModel = OtpRepositoryImpl(app).let {
            OtpViewModel(AccountStatusUseCase(it), GetContactsUseCase(it), GetTransactionsUseCase(it))
        }
        // The OTP screen's steps: send a forgot-password OTP, wait for it on dataEvent, verify it
        // with the code read from the SMS, and require a successful response before a new PIN is
        // set.
        otpModel.sendOtpRequest(OtpExtraModel(type = OtpPurpose.OTP_FORGOT_PASSWORD.type, mobileNumber = mobile))
        val otp = awaitMain { otpModel.dataEvent.value.value }!!
        otpModel.viewModelScope.launch { otpModel.verifyOtpCoroutine(otp, smsTo(server, mobile)["otp_code"].asString) }
        assertTrue(awaitMain { otpModel.response.value.value }!!.data!!.status.isSuccessful)

        // The reset request carries the verified otpReferenceId and the new PIN 864200, encrypted
        // with the stored RSA key; the mobile fills two of its fields.
        val request = UserResetPinRequest(null, mobile, mobile, otp.otpReferenceId, RsaUtil.encryptWithStoredKey("864200"))
        // The create-PIN step runs on the model's scope and reports Done on eventFlow, which is
        // the first event of this test.
        model.viewModelScope.launch { CreatePinCoroutine(model, request)() }
        assertEquals(ConfirmPinState.Done, awaitMain { events.firstOrNull() })
        assertTrue(signIn(pin) is ConfirmPinState.Error)
        assertEquals(ConfirmPinState.LoginSuccess, signIn("864200"))
    }

    @Test
    fun changePinRejectsAWrongCurrentPinAndTakesTheRightOne() {
        assertEquals(ConfirmPinState.LoginSuccess, signIn(pin))
        // The third field is the current PIN: 000000 is rejected here, and the same request with
        // pin is accepted next, with 112233 as the new PIN.
        model.setPin(ChangePinRequest(7, RsaUtil.encryptWithStoredKey("112233"), RsaUtil.encryptWithStoredKey("000000")))
        // Events accumulate in the list, so the rejection is at index 0 and the accepted change at
        // index 1.
        assertTrue(awaitMain { events.getOrNull(0) } is ConfirmPinState.Error)
        model.setPin(ChangePinRequest(7, RsaUtil.encryptWithStoredKey("112233"), RsaUtil.encryptWithStoredKey(pin)))
        assertEquals(ConfirmPinState.Done, awaitMain { events.getOrNull(1) })
        assertEquals(ConfirmPinState.LoginSuccess, signIn("112233"))
    }
}
