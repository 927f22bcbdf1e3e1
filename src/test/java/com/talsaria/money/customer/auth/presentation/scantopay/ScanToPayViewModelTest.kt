package com.talsaria.money.customer.auth.presentation.scantopay

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import app.config.BaseUrlProvider
import app.pref.AppSharePreferences
import auth.RegisterUseCase
import com.talsaria.money.customer.auth.data.repository.AuthRepositoryImpl
import com.talsaria.money.customer.base.data.CustomerDataRepository
import com.talsaria.money.customer.constant.model.AppDataHolder
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.AuthApiService
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class ScanToPayViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        customer = SignedInCustomer(server, "0912345610")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-scan-to-pay")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
    }

    @After
    fun tearDown() = server.stop()

    private fun viewModel() = ScanToPayViewModel(
        RegisterUseCase(AuthRepositoryImpl(app, customer.retrofit().create(AuthApiService::class.java))),
        CustomerDataRepository(app)
    )

    private fun <T> await(data: LiveData<T>): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(25)
        }
        return data.value
    }

    @Test
    fun paymentCodeIsIssuedForTheFirstWallet() {
        val model = viewModel()
        model.refreshCards(false)

        val code = await(model.paymentCode)!!
        assertEquals(customer.wallet()["id"].asInt, model.balances.value!!.first().id)
        assertEquals(18, code.paymentCode!!.length)
        assertTrue(code.expiryTime.after(Date()))
    }

    @Test
    fun refusedSessionShowsTheStatusAndNoCode() {
        AppDataHolder.instance.accessToken = "not-a-token"
        val model = viewModel()
        model.refreshCards(false)

        assertEquals("access_denied", await(model.statusLiveData)!!.getContentIfNotHandled()!!.code)
        assertNull(model.paymentCode.value)
    }
}
