/*
 * The view model wraps DrabelioRepository, gets an AnalyticsDispatcher with no destinations, and
 * starts at stepIndex 1. A KYC status use case over the same Retrofit reads the server's update
 * status to show whether a form reached review. A complete form passes checkNonReferenceInputs, is
 * submitted with the initialize session as transactionInfo, and moves the status to pending. A
 * form with an empty required field fails the check and leaves the status at update.
 */
package com.talsaria.money.customer.zolozsdk.presentation.upgrade

import android.app.Application
import app.analytics.AnalyticsDispatcher
import app.model.kyc.InitRequestModel
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.zolozsdk.data.DrabelioRepository
import datasource.ZolozRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.ZolozApiService
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.appRetrofit
import stubs.navigation.kycStatus
import stubs.gateway.idleMain
import stubs.gateway.textField

@RunWith(RobolectricTestRunner::class)
class DrabelioUpgradeProfileViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345420", "device-ekyc-form")
    private val server get() = gateway.server
    private lateinit var repository: DrabelioRepository
    private lateinit var status: GetKycUpdateStatusUseCase
    private lateinit var model: DrabelioUpgradeProfileViewModel

    @Before
    fun setUp() {
        val retrofit = appRetrofit(app, server)
        repository = DrabelioRepository(app, retrofit.create(ZolozApiService::class.java))
        status = kycStatus(app, retrofit)
        model = DrabelioUpgradeProfileViewModel(ZolozRepository(repository))
        // With an empty list, analytics events the view model sends reach no destination.
        model.analyticsProvider = AnalyticsDispatcher(emptyList())
        model.stepIndex = 1
    }

    @Test
    fun checkedDocumentsFormIsSubmittedForReview() {
        // collect keeps the data of the last emission; session stays null if the flow emits
        // nothing.
        model.transactionInfo = runBlocking {
            var session: app.model.kyc.InitResponseModel? = null
            repository.initialize(InitRequestModel(metaInfo = "{}", docType = "NRC")).collect { session = it.data }
            session
        }
        val form = listOf(textField("full_name", "Aung Aung"), textField("address", "Yangon"))
        // The two strings are the messages for missing and invalid values; both fields are filled
        // here, so the check returns true.
        assertEquals(true, model.checkNonReferenceInputs("required", "invalid", form))

        // The form goes in with no reference inputs and an empty map.
        model.submitProfileData(form, emptyList(), hashMapOf())
        idleMain { model.resultLiveData.value != null }

        assertNotNull(model.resultLiveData.value)
        assertEquals("pending", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }

    @Test
    fun formWithAnEmptyRequiredFieldIsHeldBack() {
        val form = listOf(textField("full_name", "Aung Aung"), textField("address", ""))

        assertFalse(model.checkNonReferenceInputs("required", "invalid", form))

        // getContentIfNotHandled hands the event out once; its second value here is 1, and the
        // empty address is at index 1 of this two-field form.
        assertEquals(1, model.validationResultLiveData.value!!.getContentIfNotHandled()!!.second)
        assertNull(model.resultLiveData.value)
        // Nothing was submitted, so the server's status stays at update.
        assertEquals("update", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }
}
