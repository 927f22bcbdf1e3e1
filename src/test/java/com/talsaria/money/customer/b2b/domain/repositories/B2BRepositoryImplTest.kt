package com.talsaria.money.customer.b2b.domain.repositories

import app.b2b.B2bDataFetcher
import b2bapi.ApiService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.gateway.GatewayServer
import stubs.gateway.SignedInCustomer

@RunWith(RobolectricTestRunner::class)
class B2BRepositoryImplTest {

    private lateinit var server: GatewayServer

    @Before
    fun setUp() {
        server = GatewayServer().start(0)
    }

    @After
    fun tearDown() = server.stop()

    private fun mappingOf(mobile: String) = runBlocking {
        val api = SignedInCustomer(server, mobile).retrofit().create(ApiService::class.java)
        B2bDataFetcher(B2BRepositoryImpl(RuntimeEnvironment.getApplication(), api)).fetchBaseResponse().first().data!!.isActive
    }

    @Test
    fun accountMappingCheckTellsMappedWalletsApart() {
        assertEquals(true, mappingOf("0912345171"))
        assertEquals(false, mappingOf("0912345172"))
    }
}
