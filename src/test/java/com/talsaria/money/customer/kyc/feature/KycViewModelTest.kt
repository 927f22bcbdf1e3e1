package com.talsaria.money.customer.kyc.feature

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsDispatcher
import app.config.BaseUrlProvider
import app.kyc.api.KycApi
import app.network.retrofit.ApiClient
import app.network.retrofit.CustomerApi
import app.network.retrofit.RetrofitFactory
import app.pref.AppSharePreferences
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.SaveTemplateUseCase
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.kyc.data.repository.KycRepositoryImpl
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
class KycViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var status: GetKycUpdateStatusUseCase
    private lateinit var model: KycViewModel
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-kyc")
        val customer = SignedInCustomer(server, "09123453" + (50 + customers++))
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(app)
        AppSharePreferences.instance!!.putString("key_client_host", server.baseUrl())
        AppSharePreferences.instance!!.putString("key_client_id", "stub-client-id")
        AppSharePreferences.instance!!.putString("key_client_secret", "stub-client-secret")
        BaseUrlProvider.cachedBaseUrl = null
        AppDataHolder.instance.accessToken = customer.accessToken
        val retrofit = RetrofitFactory.createRetrofit(server.baseUrl(),
            ApiClient.createHttpClient(TokenRefreshInterceptor(app, ApiClient.createApiService())))
        val profiles = CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))
        status = GetKycUpdateStatusUseCase(profiles)
        model = KycViewModel(SavedStateHandle(), SaveTemplateUseCase(ApiServiceProvider), GetCustomerProfileUseCase2(profiles),
            KycRepositoryImpl(app, retrofit.create(KycApi::class.java)), status, AnalyticsDispatcher(emptyList()))
        await { model.profileConfig != null }
    }

    @After
    fun tearDown() = server.stop()

    companion object {
        private var customers = 0
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun submit() {
        model.statusLiveData.value = null
        model.buildKeyValues(model.profileConfig?.basicInfo, model.profileConfig?.personalInformation, hashMapOf())
        await { model.statusLiveData.value != null }
    }

    @Test
    fun filledKycFormIsSubmittedForReview() {
        assertEquals(1, model.progressLiveData.value)
        model.profileConfig!!.basicInfo!!.forEach {
            it.value = when (it.key) { "nationality" -> "MM"; "date_of_birth" -> "02/01/1990"; else -> "Aung Aung" }
        }
        model.profileConfig!!.personalInformation!!.forEach { it.value = "Yangon" }
        submit()
        assertNotNull(model.resultLiveData.value)
        assertEquals("pending", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }

    @Test
    fun formWithAMissingFieldIsRefused() {
        model.profileConfig!!.basicInfo!!.forEach { it.value = if (it.key == "nationality") "MM" else "" }
        submit()
        assertNull(model.resultLiveData.value)
        assertEquals("update", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }
}
