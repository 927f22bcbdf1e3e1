/*
 * Builds DrabelioViewModel from its use cases, all over appRetrofit on a GatewayRule server at
 * API_SERVICE_PORT, signed in with a device id. The first test follows the whole check.
 * submitResultJob stores a session in drabelioStateFlow, the SDK facade runs with that session's
 * clientConfig, and checkResultJob puts the result in checkResultFlow. The other tests read the
 * OCR field map from the configuration, and check that an unknown check leaves no result and
 * loading off.
 */
package com.talsaria.money.customer.zolozsdk.presentation

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.model.kyc.CheckResultRequestModel
import app.model.kyc.InitRequestModel
import app.network.retrofit.CustomerApi
import com.ap.drabelio.hummer.api.IZLZCallback
import com.ap.drabelio.hummer.api.ZLZFacade
import com.ap.drabelio.hummer.api.ZLZRequest
import com.ap.drabelio.hummer.api.ZLZResponse
import com.talsaria.money.customer.base.data.ApiServiceProvider
import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.zolozsdk.data.DrabelioRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.ZolozApiService
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import usecase.DocUseCase
import usecase.ProfileUseCase
import stubs.gateway.appRetrofit

@RunWith(RobolectricTestRunner::class)
class DrabelioViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345340", "device-ekyc")
    private val server get() = gateway.server
    private lateinit var model: DrabelioViewModel

    @Before
    fun setUp() {
        val retrofit = appRetrofit(app, server)
        val repository = DrabelioRepository(app, retrofit.create(ZolozApiService::class.java))
        model = DrabelioViewModel(SavedStateHandle(), ProfileUseCase(repository), DocUseCase(repository),
            GetCustomerProfileUseCase2(CustomerProfileRepositoryImpl(app, retrofit.create(CustomerApi::class.java))),
            GetTemplateFlowUseCase(ApiServiceProvider))
    }

    @Test
    fun documentCheckedThroughTheSdkGivesItsResult() {
        // The meta info comes from the SDK facade for this app; the docType NRC is the string
        // later looked for in clientConfig and ocrResult.
        runBlocking { model.submitResultJob(InitRequestModel(metaInfo = ZLZFacade.getMetaInfo(app), docType = "NRC")) }
        val session = model.drabelioStateFlow.value!!
        assertTrue(session.clientConfig!!.contains("NRC"))

        var completed = false
        // completed is read as soon as start returns, so the assert holds only if onCompleted runs
        // before start returns; a later callback would leave it false.
        ZLZFacade.getInstance().start(ZLZRequest().apply { zlzConfig = session.clientConfig }, object : IZLZCallback {
            override fun onCompleted(response: ZLZResponse) { completed = true }
            override fun onInterrupted(response: ZLZResponse) {}
        })
        assertTrue(completed)

        runBlocking { model.checkResultJob(CheckResultRequestModel(session.businessId!!, session.transactionId!!)) }
        assertEquals("NRC", model.checkResultFlow.value!!.ocrResult["doc_type"])
    }

    @Test
    fun ocrFieldMapComesFromTheDrabelioConfiguration() {
        runBlocking { model.fetchOcrFieldsJob("drabelio") }
        // resultLiveData maps each document type to its fields; the NRC entry must exist, or the
        // !! fails.
        val nrc = model.resultLiveData.value!!.drabelio!!["NRC"]!!
        assertTrue(nrc.any { it.target == "full_name" })
        assertTrue(nrc.single { it.target == "gender" }.isGenderField())
    }

    @Test
    fun unknownCheckLeavesNoResult() {
        // Ids unknown to the server: the job must end with checkResultFlow still null and
        // loadingLiveData back at false.
        runBlocking { model.checkResultJob(CheckResultRequestModel("ekyc-0-0", "ekyc-txn-0")) }
        assertNull(model.checkResultFlow.value)
        assertEquals(false, model.loadingLiveData.value)
    }
}
