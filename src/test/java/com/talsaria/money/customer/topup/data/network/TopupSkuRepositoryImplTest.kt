/*
 * Checks that the SKU repository turns a request for an unknown provider into a failed status
 * carrying the code provider_not_found. The repository is backed by a RaldaZaService created from
 * a signed-in customer's Retrofit that points at the rule's server.
 */
package com.talsaria.money.customer.topup.data.network

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class TopupSkuRepositoryImplTest {

    @get:Rule val gateway = GatewayRule()
    /**
     * This is a getter, not a stored value, so each read goes to the rule's server and nothing is
     * captured when the test instance is built.
     */
    private val server get() = gateway.server
    private lateinit var repository: TopupSkuRepositoryImpl

    @Before
    fun setUp() {
        val service = SignedInCustomer(server, "0912345170").retrofit().create(RaldaZaService::class.java)
        repository = TopupSkuRepositoryImpl(RuntimeEnvironment.getApplication(), service)
    }

    @Test
    fun unknownProviderIsRefused() = runBlocking {
        // 9999 is the unknown provider id, and runBlocking lets the suspend call finish on the
        // test thread before the assertions run.
        val response = repository.fetchSkus(9999)
        assertFalse(response.status.isSuccessful)
        assertEquals("provider_not_found", response.status.code)
    }
}
