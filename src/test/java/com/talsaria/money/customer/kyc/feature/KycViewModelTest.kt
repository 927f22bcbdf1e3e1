package com.talsaria.money.customer.kyc.feature

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsDispatcher
import app.kyc.api.KycApi
import app.network.retrofit.CustomerApi
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.SaveTemplateUseCase
import com.talsaria.money.customer.kyc.data.repository.KycRepositoryImpl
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
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp
import stubs.gateway.appRetrofit
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class KycViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var status: GetKycUpdateStatusUseCase
    private lateinit var model: KycViewModel
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, "09123453" + (50 + customers++), "device-kyc")
        val retrofit = appRetrofit(app, server)
        val profiles = CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))
        status = GetKycUpdateStatusUseCase(profiles)
        model = KycViewModel(SavedStateHandle(), SaveTemplateUseCase(ApiServiceProvider), GetCustomerProfileUseCase2(profiles),
            KycRepositoryImpl(app, retrofit.create(KycApi::class.java)), status, AnalyticsDispatcher(emptyList()))
        idleMain { model.profileConfig != null }
    }

    @After
    fun tearDown() = server.stop()

    companion object {
        private var customers = 0
    }

    private fun submit() {
        model.statusLiveData.value = null
        model.buildKeyValues(model.profileConfig?.basicInfo, model.profileConfig?.personalInformation, hashMapOf())
        idleMain { model.statusLiveData.value != null }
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
