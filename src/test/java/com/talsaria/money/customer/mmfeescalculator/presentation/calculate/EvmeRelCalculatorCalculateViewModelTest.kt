/*
 * Checks the calculate view model's fee lookup against a gateway server on a port picked at start.
 * The model is built on the real use case, repository and ServiceApi Retrofit client of one
 * signed-in customer. Each calculate call sets the service ID and amount, clears result and calls
 * fetchData. It then idles the main looper until a result or a status appears, or until ten
 * seconds pass.
 */
package com.talsaria.money.customer.mmfeescalculator.presentation.calculate

import android.os.Looper
import app.pref.AppSharePreferences
import app.remote.api.ServiceApi
import feescalculator.EvmeRelCalculatorRepository
import fees.injection.FeesCalculationUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class EvmeRelCalculatorCalculateViewModelTest {

    private val server = GatewayServer().start(0)
    private lateinit var model: EvmeRelCalculatorCalculateViewModel

    @Before
    fun setUp() {
        // AppSharePreferences.instance is static, so it is created only when missing and is then
        // shared by later tests in the same process.
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        val api = SignedInCustomer(server, "0912345264").retrofit().create(ServiceApi::class.java)
        model = EvmeRelCalculatorCalculateViewModel(FeesCalculationUseCase(EvmeRelCalculatorRepository(api)))
    }

    @After
    fun tearDown() = server.stop()

    private fun calculate(serviceId: String, amount: String) {
        model.serviceId = serviceId
        model.amount = amount
        // Clearing the last answer lets the wait loop below tell this call's result from the
        // previous one.
        model.result.value = null
        model.fetchData()
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends on a result, on any status value, or at the deadline, whichever comes
        // first.
        while (model.result.value == null && model.statusLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun feeIsThatOfTheTierHoldingTheAmount() {
        // The same model serves both calls, and each amount gets its own tier: 120000 gives 1500
        // and 50000 gives 500.
        calculate("11", "120000")
        assertEquals("1500", model.result.value!!.fees)
        calculate("11", "50000")
        assertEquals("500", model.result.value!!.fees)
    }

    @Test
    fun amountOverTheServiceLimitIsRefused() {
        // For service 21 with 5000000, the test expects no result and the limit error message.
        calculate("21", "5000000")
        assertNull(model.result.value)
        assertEquals("Amount is over the service limit", model.errorMessage.value)
    }
}
