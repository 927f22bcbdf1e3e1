package com.talsaria.money.customer.ir.data.repository

import app.api.remittance.RemittanceApi
import f5.CacheDataSource
import f5.LocalDataSource
import f5.PreferenceDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class IrRepositoryImplTest {

    private lateinit var server: GatewayServer
    private lateinit var repository: IrRepositoryImpl

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
        val api = SignedInCustomer(server, "0912345200").retrofit().create(RemittanceApi::class.java)
        repository = IrRepositoryImpl(RuntimeEnvironment.getApplication(), api, CacheDataSource(), LocalDataSource(), PreferenceDataSource())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun countriesAreThoseOfferingTheMethod() = runBlocking {
        val response = repository.getCountries(listOf("CSH")).first()
        assertEquals(listOf("TH", "NP"), response.data!!.map { it.countryCode })
        assertEquals("NPR", response.data!![1].currencyCode)
    }

    @Test
    fun unknownRateComesBackAsFailedStatus() = runBlocking {
        val rate = repository.getExchangeRate("MMK", "XXX").first()
        assertEquals("rate_not_found", rate.status.code)
        assertNull(rate.data)
    }
}
