/*
 * Checks the forgot-PIN OTP flow of OtpViewModel against GatewayRule: the model requests the code
 * as soon as it is built, and each test waits for otpResponse before acting. One test verifies a
 * wrong code and then the code read from the SMS, both through VerifyOtpAction. The other resends
 * as many times as the first response allows, and then expects maxOtpReached.
 */
package com.talsaria.money.customer.auth.presentation.otp

import address.model.OtpPurpose
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import com.talsaria.money.customer.base.data.OtpRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.AccountDetailsUseCase
import com.talsaria.money.customer.base.domain.usecases.GetAddressesUseCase
import com.talsaria.money.customer.base.domain.usecases.GetSavingsUseCase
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
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.awaitMain
import stubs.gateway.pointAppAt
import stubs.gateway.smsTo

/** The auth variant's forgot-PIN OTP: generated for the number, a wrong code counts down, the SMS code passes, resend stops at the limit. */
@RunWith(RobolectricTestRunner::class)
class OtpViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000993"
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    /**
     * The same extra goes to the request, each verify and each resend, so all of them refer to one
     * forgot-PIN OTP for this mobile.
     */
    private val extra = OtpExtraModel(type = OtpPurpose.OTP_FORGOT_PASSWORD.type, mobileNumber = mobile)

    @Before
    fun setUp() {
        SignedInCustomer(server, mobile)
        // Registers the mobile at the gateway and points the app at the server as device-<mobile>,
        // before any model is built.
        pointAppAt(app, server, "device-$mobile")
    }

    /** The OTP screen's view model once it has asked the gateway for the forgot-PIN code. */
    private fun requestingModel() = OtpRepositoryImpl(app).let {
        OtpViewModel(AccountDetailsUseCase(it), GetAddressesUseCase(it), GetSavingsUseCase(it), AnalyticsDispatcher(emptyList()))
    }.also { it.requestOtp(extra) }

    @Test
    fun wrongCodeCountsDownAndTheSmsCodePasses() {
        val model = requestingModel()
        val otp = awaitMain { model.otpResponse.value }!!

        // A wrong code reports remaining attempts as a pair whose second element is the gateway
        // message.
        model.viewModelScope.launch { VerifyOtpAction(otp, model, "000000", extra).execute() }
        val left = awaitMain { model.remainingAttemptsLiveData.value }!!
        assertEquals("OTP Verification fail", left.second)

        // The real code is read from the SMS the gateway recorded for this mobile.
        model.viewModelScope.launch { VerifyOtpAction(otp, model, smsTo(server, mobile)["otp_code"].asString, extra).execute() }
        assertTrue(awaitMain { model.successLiveData.value }!!.data.status.isSuccessful)
    }

    @Test
    fun resendIssuesNewCodesUntilTheRegenerationLimit() {
        val model = requestingModel()
        var otp = awaitMain { model.otpResponse.value }!!
        // The first response's regenerationRemaining sets how many resends are allowed.
        val allowed = otp.regenerationRemaining!!

        repeat(allowed) {
            // Cleared before each resend so awaitMain waits for the new response instead of
            // returning the old one.
            model.otpResponse.value = null
            model.resendOtp(otp, extra)
            otp = awaitMain { model.otpResponse.value }!!
        }
        assertEquals(0, model.regenerationCount)
        model.resendOtp(otp, extra)
        // takeIf keeps awaitMain waiting while maxOtpReached is false, and it returns only once it
        // turns true.
        assertEquals(true, awaitMain { model.maxOtpReached.value?.takeIf { it } })
    }
}
