package com.talsaria.money.customer.kyc.feature.rejection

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
import com.talsaria.money.customer.kyc.feature.KycViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayServer
import stubs.gateway.signInApp
import stubs.gateway.appRetrofit
import stubs.gateway.idleMain

@RunWith(RobolectricTestRunner::class)
class KycRejectionRestartTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var status: GetKycUpdateStatusUseCase
    private lateinit var kyc: KycViewModel
    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(API_SERVICE_PORT)
        signInApp(app, server, "0912345430", "device-kyc-rejection")
        val retrofit = appRetrofit(app, server)
        val profiles = CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))
        status = GetKycUpdateStatusUseCase(profiles)
        kyc = KycViewModel(SavedStateHandle(), SaveTemplateUseCase(ApiServiceProvider), GetCustomerProfileUseCase2(profiles),
            KycRepositoryImpl(app, retrofit.create(KycApi::class.java)), status, AnalyticsDispatcher(emptyList()))
        idleMain { kyc.profileConfig != null }
    }

    @After
    fun tearDown() = server.stop()

    private fun fillAndSubmit() {
        kyc.profileConfig!!.basicInfo!!.forEach {
            it.value = when (it.key) { "nationality" -> "MM"; "date_of_birth" -> "02/01/1990"; else -> "Aung Aung" }
        }
        kyc.profileConfig!!.personalInformation!!.forEach { it.value = "Yangon" }
        kyc.resultLiveData.value = null
        kyc.buildKeyValues(kyc.profileConfig?.basicInfo, kyc.profileConfig?.personalInformation, hashMapOf())
        idleMain { kyc.resultLiveData.value != null }
    }

    @Test
    fun rejectedKycShowsItsReasonAndIsSentAgain() {
        fillAndSubmit()
        val review = """{"mobile":"0912345430","decision":"rejected","reason":"The ID photo is blurred"}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "stub/kyc-review")
            .post(review.toRequestBody("application/json".toMediaType())).build()).execute().close()

        kyc.loadConfiguration()
        idleMain { kyc.updateStatus?.status == "rejected" && kyc.loadingLiveData.value == false }
        assertEquals("The ID photo is blurred", kyc.updateStatus?.reason)

        kyc.shouldClearValues = true
        kyc.clearInputValues(kyc.shouldClearValues)
        assertEquals("", kyc.profileConfig!!.basicInfo!!.first { it.key == "full_name" }.value)
        assertEquals("MM", kyc.profileConfig!!.basicInfo!!.first { it.key == "nationality" }.value)

        fillAndSubmit()
        assertNotNull(kyc.resultLiveData.value)
        assertEquals("pending", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }
}
