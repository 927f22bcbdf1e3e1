/*
 * Checks the current-PIN step of change PIN on ConfirmPinViewModel. The model is built by
 * authSdkConfirmPin with the retrofit of a customer registered with PIN 135790, and the app is
 * signed out on device-<mobile>. currentPin subscribes to resultFlow, lets the subscription start,
 * then calls login and waits for the first result. The single test expects a wrong PIN to give an
 * Error with a non-empty message and loading switched off.
 */
package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import android.app.Application
import androidx.lifecycle.viewModelScope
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
import stubs.navigation.authSdkConfirmPin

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
        model = authSdkConfirmPin(app, customer.retrofit())
    }

    /** The current-PIN step of change PIN: the fragment calls login and reads the outcome on resultFlow. */
    private fun currentPin(pin: String): ConfirmPinState? {
        var state: ConfirmPinState? = null
        // The collector is launched and idled before login so the first result is not emitted
        // before anything is collecting it.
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
