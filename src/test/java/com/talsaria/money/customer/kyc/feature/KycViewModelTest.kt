/*
 * Checks KycViewModel submission end to end against the gateway stub. loadedKycForm supplies a
 * view model with its form template loaded, plus a status use case. Each test submits through
 * submit() and then asks the server for the resulting KYC status.
 */
package com.talsaria.money.customer.kyc.feature

import android.app.Application
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.API_SERVICE_PORT
import stubs.gateway.GatewayRule
import stubs.gateway.idleMain
import stubs.navigation.fillForm
import stubs.navigation.loadedKycForm

@RunWith(RobolectricTestRunner::class)
class KycViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var status: GetKycUpdateStatusUseCase
    private lateinit var model: KycViewModel
    /**
     * JUnit makes a new instance for every test, so the shared counter gives each one its own
     * mobile number: 0912345350 for the first, then 0912345351, and so on.
     */
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "09123453" + (50 + customers++), "device-kyc")
    private val server get() = gateway.server

    @Before
    fun setUp() {
        loadedKycForm(app, server).let { model = it.first; status = it.second }
    }

    companion object {
        private var customers = 0
    }

    private fun submit() {
        // Cleared first so the wait below reacts only to the status this submission posts, not to
        // one left from loading.
        model.statusLiveData.value = null
        model.buildKeyValues(model.profileConfig?.basicInfo, model.profileConfig?.personalInformation, hashMapOf())
        idleMain { model.statusLiveData.value != null }
    }

    @Test
    fun filledKycFormIsSubmittedForReview() {
        assertEquals(1, model.progressLiveData.value)
        model.fillForm()
        submit()
        assertNotNull(model.resultLiveData.value)
        assertEquals("pending", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }

    @Test
    fun formWithAMissingFieldIsRefused() {
        // Blanks every basic field except nationality, which stays MM, so the submission lacks
        // required values.
        model.profileConfig!!.basicInfo!!.forEach { it.value = if (it.key == "nationality") "MM" else "" }
        submit()
        assertNull(model.resultLiveData.value)
        // A refused form is never sent, so the server status stays at update.
        assertEquals("update", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }
}
