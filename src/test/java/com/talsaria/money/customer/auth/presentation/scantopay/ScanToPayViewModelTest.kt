/*
 * Builds ScanToPayViewModel over a signed-in customer from GatewayRule and checks both outcomes of
 * refreshCards. On a valid session it loads balances and issues an 18-character payment code for
 * the first wallet, valid past now. On an invalid access token it reports access_denied through
 * statusLiveData and issues no code.
 */
package com.talsaria.money.customer.auth.presentation.scantopay

import android.app.Application
import androidx.lifecycle.LiveData
import auth.RegisterUseCase
import com.talsaria.money.customer.auth.data.repository.AuthRepositoryImpl
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.constant.model.AppDataHolder
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.AuthApiService
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.awaitMain

@RunWith(RobolectricTestRunner::class)
class ScanToPayViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345610", "device-scan-to-pay")
    private val customer get() = gateway.customer

    /**
     * The Retrofit comes from the rule's signed-in customer, so requests carry that customer's
     * session.
     */
    private fun viewModel() = ScanToPayViewModel(
        RegisterUseCase(AuthRepositoryImpl(app, customer.retrofit().create(AuthApiService::class.java))),
        CustomerDataRepository(app)
    )

    private fun <T> await(data: LiveData<T>): T? = awaitMain { data.value }

    @Test
    fun paymentCodeIsIssuedForTheFirstWallet() {
        val model = viewModel()
        model.refreshCards(false)

        val code = await(model.paymentCode)!!
        // The first balance must be the customer's wallet, and the code length of 18 characters is
        // what the gateway issues.
        assertEquals(customer.wallet()["id"].asInt, model.balances.value!!.first().id)
        assertEquals(18, code.paymentCode!!.length)
        assertTrue(code.expiryTime.after(Date()))
    }

    @Test
    fun refusedSessionShowsTheStatusAndNoCode() {
        // Replaces the session token with one the gateway rejects, before the model is built.
        AppDataHolder.instance.accessToken = "not-a-token"
        val model = viewModel()
        model.refreshCards(false)

        // getContentIfNotHandled returns the status only the first time it is read, so this read
        // must come first.
        assertEquals("access_denied", await(model.statusLiveData)!!.getContentIfNotHandled()!!.code)
        assertNull(model.paymentCode.value)
    }
}
