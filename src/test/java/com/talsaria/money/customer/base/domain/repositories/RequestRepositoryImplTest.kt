package com.talsaria.money.customer.base.domain.repositories

import android.app.Application
import android.provider.Settings
import app.config.BaseUrlProvider
import com.talsaria.money.customer.constant.model.AppDataHolder
import app.pref.AppSharePreferences
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment2.CreateOrderPaymentCodeRequest
import payment2.VerifyPaymentCodeRequest
import response.CreateOrderPaymentCodeResponse
import response.VerifyPaymentCodeResponse
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class RequestRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var customer: SignedInCustomer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        customer = SignedInCustomer(server, "0912345261")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-${customer.mobile}")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "stub/merchant-codes")
            .post("""{"qr_code":"PAY-261","amount":"25","service_id":7,"validity_seconds":300}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @After
    fun tearDown() = server.stop()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun paymentCodeIsVerifiedThenPaidFromTheWallet() = runBlocking {
        val repository = RequestRepositoryImpl(app)
        val before = customer.balance()
        val verified = (repository.fetchDataWithParams(VerifyPaymentCodeRequest("PAY-261", "session"))
            as Flow<BaseResponseModel<VerifyPaymentCodeResponse>>).first()
        assertTrue(verified.status.isSuccessful)
        val order = (repository.fetchData(CreateOrderPaymentCodeRequest("PAY-261", "session", verified.data!!.serviceID))
            as Flow<BaseResponseModel<CreateOrderPaymentCodeResponse>>).first()
        assertTrue(order.status.isSuccessful)
        assertFalse(order.data!!.orderId.isNullOrEmpty())
        assertEquals(0, before.subtract(customer.balance()).compareTo(java.math.BigDecimal(25)))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun unknownPaymentCodeIsRefused() = runBlocking {
        val verified = (RequestRepositoryImpl(app).fetchDataWithParams(VerifyPaymentCodeRequest("NOPE", "session"))
            as Flow<BaseResponseModel<VerifyPaymentCodeResponse>>).first()
        assertFalse(verified.status.isSuccessful)
    }
}
