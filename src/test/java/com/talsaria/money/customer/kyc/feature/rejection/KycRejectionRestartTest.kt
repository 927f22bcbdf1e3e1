/*
 * Follows a rejected KYC through the view model. The form is submitted, a stubbed review rejects
 * it, and a reload brings back the rejection and its reason. The answers are then cleared, and the
 * form is filled and sent again until the server reports it pending.
 */
package com.talsaria.money.customer.kyc.feature.rejection

import android.app.Application
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.kyc.feature.KycViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import stubs.gateway.stubPost

@RunWith(RobolectricTestRunner::class)
class KycRejectionRestartTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var status: GetKycUpdateStatusUseCase
    private lateinit var kyc: KycViewModel
    @get:Rule val gateway = GatewayRule(API_SERVICE_PORT, "0912345430", "device-kyc-rejection")
    private val server get() = gateway.server

    @Before
    fun setUp() {
        loadedKycForm(app, server).let { kyc = it.first; status = it.second }
    }

    private fun fillAndSubmit() {
        kyc.fillForm()
        // Cleared so the wait below sees only this submission's result, which matters on the
        // second call when a result is already present.
        kyc.resultLiveData.value = null
        kyc.buildKeyValues(kyc.profileConfig?.basicInfo, kyc.profileConfig?.personalInformation, hashMapOf())
        idleMain { kyc.resultLiveData.value != null }
    }

    @Test
    fun rejectedKycShowsItsReasonAndIsSentAgain() {
        fillAndSubmit()
        val review = """{"mobile":"0912345430","decision":"rejected","reason":"The ID photo is blurred"}"""
        // The review names the same mobile number given to the GatewayRule, so it applies to this
        // test's customer.
        stubPost(server, "stub/kyc-review", review)

        kyc.loadConfiguration()
        // Waits for both the rejected status and the end of loading, so the reason is read from
        // finished state.
        idleMain { kyc.updateStatus?.status == "rejected" && kyc.loadingLiveData.value == false }
        assertEquals("The ID photo is blurred", kyc.updateStatus?.reason)

        kyc.shouldClearValues = true
        // Clearing empties answers such as full_name but keeps the nationality at MM.
        kyc.clearInputValues(kyc.shouldClearValues)
        assertEquals("", kyc.profileConfig!!.basicInfo!!.first { it.key == "full_name" }.value)
        assertEquals("MM", kyc.profileConfig!!.basicInfo!!.first { it.key == "nationality" }.value)

        fillAndSubmit()
        assertNotNull(kyc.resultLiveData.value)
        assertEquals("pending", runBlocking { status.getKycUpdateStatus() }.data?.status)
    }
}
