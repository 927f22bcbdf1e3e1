/*
 * Drives KycRepositoryImpl against the gateway stub server through the Retrofit client of a
 * signed-in customer. Each submission is checked two ways: by the reply the repository's flow
 * emits, and by reading the customer's KYC status back from the server. setUp builds a fresh
 * customer and repository before each test. kycStatus makes a separate status call with the same
 * client, so a test can compare the status before and after a submission.
 */
package com.talsaria.money.customer.kyc.data.repository

import app.kyc.api.KycApi
import app.model.kyc.UpdateKycCustomerRequest
import com.talsaria.money.customer.constant.model.KeyValue
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class KycRepositoryImplTest {

    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var customer: SignedInCustomer
    private lateinit var repository: KycRepositoryImpl

    @Before
    fun setUp() {
        customer = SignedInCustomer(server, "0912345220")
        repository = KycRepositoryImpl(RuntimeEnvironment.getApplication(), customer.retrofit().create(KycApi::class.java))
    }

    /**
     * Reads data.status from the raw JSON reply and throws if either field is missing, so a
     * malformed reply fails the test instead of yielding null.
     */
    private fun kycStatus(): String = runBlocking {
        customer.retrofit().create(KycStatusApi::class.java).status()["data"].asJsonObject["status"].asString
    }

    private interface KycStatusApi {
        @retrofit2.http.GET("ami-channel-gateway/channel-adapter/customers/kyc/status")
        suspend fun status(): com.google.gson.JsonObject
    }

    @Test
    fun workPermitKycIsSubmittedAndPending() = runBlocking {
        val form = listOf(KeyValue("first_name", "Aye"), KeyValue("additional.work_permit_front", "data:image/png;base64,AAAA"))

        // The !! fails the test if the repository gives no flow, and single() fails unless the
        // flow emits exactly one reply.
        val reply = repository.fetchKycDataFlow(UpdateKycCustomerRequest(3, form))!!.single()

        assertTrue(reply.status.isSuccessful)
        assertEquals("pending", kycStatus())
    }

    @Test
    fun submitWithMissingRequiredFieldIsRefused() = runBlocking {
        // Read before the request so the test can show that a refused request leaves the server
        // status as it was.
        val status = kycStatus()

        val reply = repository.fetchKycStatusFlow(UpdateKycCustomerRequest(2, listOf(KeyValue("first_name", ""))))!!.single()

        assertEquals("invalid_request", reply.status.code)
        assertEquals(status, kycStatus())
    }
}
