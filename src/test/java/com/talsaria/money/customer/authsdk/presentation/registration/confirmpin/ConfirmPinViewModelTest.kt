package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.network.retrofit.CustomerApi
import app.session.LoginSessionHelper
import app.usecase.ProfileUseCase
import app.usecase.RefreshTokenUseCase
import app.usecase.ResetPasswordUseCase
import app.usecase.SignInUseCase
import app.usecase.VerifyOtpUseCase
import com.talsaria.money.customer.authsdk.data.repository.CustomerAuthRepository
import com.talsaria.money.customer.base.common.BrazeHelper
import com.talsaria.money.customer.base.common.CryptoUtil
import com.talsaria.money.customer.base.common.MixpanelTracker
import com.talsaria.money.customer.base.common.RefreshTokenStore
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import kotlinx.coroutines.flow.first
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
import stubs.gateway.idleMain
import stubs.gateway.signedOutApp

@RunWith(RobolectricTestRunner::class)
class ConfirmPinViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val mobile = "0911000901"
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var model: ConfirmPinViewModel

    @Before
    fun setUp() {
        val customer = SignedInCustomer(server, mobile, "135790")
        signedOutApp(app, server, "device-$mobile")
        val auth = CustomerAuthRepository(app)
        model = ConfirmPinViewModel(
            RefreshTokenUseCase(auth), SignInUseCase(auth), ProfileUseCase(auth), ResetPasswordUseCase(auth),
            GetCustomerProfileUseCase2(CustomerProfileRepositoryImpl(app, customer.retrofit().create(CustomerApi::class.java))),
            VerifyOtpUseCase(auth), LoginSessionHelper(RefreshTokenStore(CryptoUtil(app))), MixpanelTracker(app), BrazeHelper(app)
        )
    }

    /** The current-PIN step of change PIN: the fragment calls login and reads the outcome on resultFlow. */
    private fun currentPin(pin: String): ConfirmPinState? {
        var state: ConfirmPinState? = null
        model.viewModelScope.launch { state = model.resultFlow.first() }
        idleMain()
        model.login(mobile, pin, null)
        return awaitMain { state }
    }

    @Test
    fun wrongCurrentPinIsRejected() {
        val state = currentPin("000000")
        assertTrue(state is ConfirmPinState.Error)
        assertTrue((state as ConfirmPinState.Error).message.isNotEmpty())
        assertEquals(false, model.loadingLiveData.value)
    }
}
