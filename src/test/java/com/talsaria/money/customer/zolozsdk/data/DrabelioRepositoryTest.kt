/*
 * Calls DrabelioRepository with a signed-in customer's Retrofit on the GatewayRule server, taking
 * the single value of each returned flow. initialize with a document type opens a check and
 * returns its business and transaction ids. checkResult with those ids succeeds and echoes the
 * type in ocrResult. The same business id with another transaction id fails.
 */
package com.talsaria.money.customer.zolozsdk.data

import android.app.Application
import app.model.kyc.CheckResultRequestModel
import app.model.kyc.InitRequestModel
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.ZolozApiService
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class DrabelioRepositoryTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    @get:Rule val gateway = GatewayRule()
    private val server get() = gateway.server
    private lateinit var repository: DrabelioRepository

    @Before
    fun setUp() {
        val customer = SignedInCustomer(server, "0912345171")
        repository = DrabelioRepository(app, customer.retrofit().create(ZolozApiService::class.java))
    }

    @Test
    fun documentCheckOpenedByInitializeGivesItsResult() = runBlocking {
        // single() throws unless the flow emits exactly one value, so each call here must emit
        // only its final response.
        val init = repository.initialize(InitRequestModel(docType = "nrc")).single()
        assertTrue(init.status.isSuccessful)
        val ids = init.data!!
        val result = repository.checkResult(CheckResultRequestModel(ids.businessId!!, ids.transactionId!!)).single()
        assertTrue(result.status.isSuccessful)
        assertEquals("nrc", result.data!!.ocrResult["doc_type"])
        // Only the transaction id changes, so the failure comes from an unknown transaction, not
        // an unknown business.
        val unknown = repository.checkResult(CheckResultRequestModel(ids.businessId!!, "other")).single()
        assertFalse(unknown.status.isSuccessful)
    }
}
