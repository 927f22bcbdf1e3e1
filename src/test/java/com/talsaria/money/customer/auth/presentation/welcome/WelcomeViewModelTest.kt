/*
 * Tests WelcomeViewModel.checkUser directly against a stub gateway from GatewayRule. submit builds
 * a fresh model each call, with a RefreshTokenUseCase over AuthRepositoryImpl using the customer's
 * Retrofit and an analytics dispatcher with no sinks. It subscribes to loginFlow and otpFlow and
 * returns what each emitted after checkUser.
 */
package com.talsaria.money.customer.auth.presentation.welcome

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsDispatcher
import app.model.result.ResultState
import auth.RefreshTokenUseCase
import com.talsaria.money.customer.auth.data.repository.AuthRepositoryImpl
import com.talsaria.money.customer.constant.model.OtpDetailModel
import kotlinx.coroutines.launch
import login.LoginEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.AuthApiService
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.gateway.idleMain
import stubs.gateway.pointAppAt

/** The auth variant's welcome step: check-user routes a known number to login and a new one to the registration OTP. */
@RunWith(RobolectricTestRunner::class)
class WelcomeViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        // Only 0911000971 is registered, so 0911000972 stays unknown; the app is pointed at the
        // stub with a matching device id.
        customer = SignedInCustomer(server, "0911000971")
        pointAppAt(app, server, "device-0911000971")
    }

    private fun submit(number: String): Pair<ResultState?, OtpDetailModel?> {
        val model = WelcomeViewModel(
            RefreshTokenUseCase(AuthRepositoryImpl(app, customer.retrofit().create(AuthApiService::class.java))),
            AnalyticsDispatcher(emptyList())
        )
        // Written by the collectors below; whichever stays null shows the route not taken.
        var login: ResultState? = null
        var otp: OtpDetailModel? = null
        model.viewModelScope.launch { model.loginFlow.collect { login = it } }
        model.viewModelScope.launch { model.otpFlow.collect { otp = it } }
        // Idling first lets both collectors subscribe before checkUser can emit.
        idleMain()
        model.viewModelScope.launch { model.checkUser(number) }
        // Waits until either flow has emitted; a fresh model per call keeps the first submit's
        // values out of the second.
        idleMain { login != null || otp != null }
        return login to otp
    }

    @Test
    fun knownNumberGoesToLoginAndNewNumberGetsTheRegistrationOtp() {
        val (login, _) = submit("0911000971")
        // A known number yields a LoginEvent with a positive customer id; the cast fails on any
        // other result.
        assertTrue((login as LoginEvent).customerId > 0)
        val (none, otp) = submit("0911000972")
        // An unknown number emits nothing on loginFlow and an OTP with a reference id.
        assertEquals(null, none)
        assertNotNull(otp!!.otpReferenceId)
    }
}
