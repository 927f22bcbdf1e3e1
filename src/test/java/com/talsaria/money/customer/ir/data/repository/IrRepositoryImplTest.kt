/*
 * Queries the international remittance repository against the gateway stub as a signed-in
 * customer. Countries offering the cash method come back in order with their currency codes. An
 * unknown rate pair returns a failed status and no data. Each call returns a flow, and first()
 * takes its first emission.
 */
package com.talsaria.money.customer.ir.data.repository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayRule
import stubs.gateway.SignedInCustomer
import stubs.navigation.irRepository

@RunWith(RobolectricTestRunner::class)
class IrRepositoryImplTest {

    @get:Rule val gateway = GatewayRule()
    /**
     * A getter, so each access reads the rule's server at that moment.
     */
    private val server get() = gateway.server
    private lateinit var repository: IrRepositoryImpl

    @Before
    fun setUp() {
        repository = irRepository(SignedInCustomer(server, "0912345200").retrofit())
    }

    @Test
    fun countriesAreThoseOfferingTheMethod() = runBlocking {
        val response = repository.getCountries(listOf("CSH")).first()
        assertEquals(listOf("TH", "NP"), response.data!!.map { it.countryCode })
        // Index 1 is NP, per the order asserted above.
        assertEquals("NPR", response.data!![1].currencyCode)
    }

    @Test
    fun unknownRateComesBackAsFailedStatus() = runBlocking {
        val rate = repository.getExchangeRate("MMK", "XXX").first()
        assertEquals("rate_not_found", rate.status.code)
        // A failed status comes back as a normal emission with null data, not as an exception.
        assertNull(rate.data)
    }
}
