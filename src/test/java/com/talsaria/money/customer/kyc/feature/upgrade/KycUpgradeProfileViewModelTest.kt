package com.talsaria.money.customer.kyc.feature.upgrade

import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.network.retrofit.ApiClient
import app.network.retrofit.CustomerApi
import app.network.retrofit.RetrofitFactory
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import app.kyc.api.KycApi
import com.talsaria.money.customer.kyc.data.repository.KycRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class KycUpgradeProfileViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: GatewayServer
    private lateinit var status: GetKycUpdateStatusUseCase
    private lateinit var model: KycUpgradeProfileViewModel

    @Before
    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-kyc-form")
        server = GatewayServer().start(API_SERVICE_PORT)
        val customer = SignedInCustomer(server, "0912345421")
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        val retrofit = RetrofitFactory.createRetrofit(server.baseUrl(),
            ApiClient.createHttpClient(TokenRefreshInterceptor(app, ApiClient.createApiService())))
        status = GetKycUpdateStatusUseCase(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java)))
        model = KycUpgradeProfileViewModel(KycRepositoryImpl(app, retrofit.create(KycApi::class.java)))
        model.analyticsProvider = AnalyticsDispatcher(emptyList())
        model.pendingIndex = 1
    }

    @After
    fun tearDown() = server.stop()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun field(key: String, value: String?) = InputConfigResponse(
        key = key, value = value, dataType = "text", label = key, isDisplay = true, hasCondition = false, isMandatory = true)

    @Test
    fun filledFormIsSubmittedForReview() {
        val address = listOf(field("address", "Yangon"))
        val basic = listOf(field("full_name", "Aung Aung"))
        assertEquals(true, model.validateConditionalFields("required", "invalid", address))
        assertEquals(true, model.validateRequiredFields("required", "invalid", basic))

        model.prepareProfileData(address, basic, hashMapOf("kyc.selfie_with_id" to "c2VsZmll"))
        await { model.doneEvent.value != null }

        assertNotNull(model.doneEvent.value)
        assertEquals("pending", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }

    @Test
    fun formWithAnEmptyRequiredFieldIsHeldBack() {
        val form = listOf(field("full_name", "Aung Aung"), field("address", ""))

        assertFalse(model.validateRequiredFields("required", "invalid", form))

        assertEquals(1, model.validationResultLiveData.value!!.getContentIfNotHandled()!!.second)
        assertNull(model.doneEvent.value)
        assertEquals("update", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }
}
